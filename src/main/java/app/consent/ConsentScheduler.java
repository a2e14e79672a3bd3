/*
 * Schedules a delayed consent-data fetch: the timer tick is mapped to the fetcher's request, run
 * on the io scheduler, and its result or error is delivered on the main thread to the success or
 * error handler.
 */
package app.consent;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.tcf.TcfConsentData;

public final class ConsentScheduler {

    public static final ConsentScheduler INSTANCE = new ConsentScheduler();

    /**
     * Replaced on every scheduleFetch call, so it refers only to the latest scheduled fetch.
     */
    public static Disposable subscription;
    public static RodoConnector.RodoClient rodoClient;

    public final void scheduleFetch(long delayInSecs) {
        subscription = Observable.timer(delayInSecs, TimeUnit.SECONDS)
                .flatMapSingle(delay -> (Single<TcfConsentData>) TcfFetcher.INSTANCE.invoke(delay))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SuccessHandler(this)::invoke, new ErrorHandler(this)::invoke);
    }
}
