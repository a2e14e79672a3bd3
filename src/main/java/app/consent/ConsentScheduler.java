package app.consent;

import ed.q_2;
import ed.y_2;

import gd.b_2;

import java.util.concurrent.TimeUnit;

import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.tcf.TcfConsentData;

public final class ConsentScheduler {

    public static final ConsentScheduler INSTANCE = new ConsentScheduler();

    public static b_2 subscription;
    public static RodoConnector.RodoClient rodoClient;

    /**
     * Waits delayInSecs seconds, then fetches the consent data once. Success and failure go to
     * SuccessHandler and ErrorHandler, and ErrorHandler calls this again.
     */
    public final void scheduleFetch(long delayInSecs) {
        subscription = q_2.timer(delayInSecs, TimeUnit.SECONDS)
                .flatMapSingle(delay -> (y_2<TcfConsentData>) TcfFetcher.INSTANCE.invoke(delay))
                .subscribeOn(be.a_2.b)
                .observeOn(fd.a_2.a())
                .subscribe(new SuccessHandler(this)::invoke, new ErrorHandler(this)::invoke);
    }
}
