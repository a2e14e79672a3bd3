/*
 * Given an olympiadId, fetches the olympiads in progress from the repository and opens the
 * olympiad screen for the matching one. run starts the lookup on the io scheduler and delivers the
 * result on the main thread. A match navigates and posts a sticky event carrying the olympiad,
 * while no match posts a message request through EventBus. The action is parceled through its
 * wrapper, both alone and nested in the reminder notification.
 */
package pl.obsalix.omnibus.fcm.olympiadstart;

import actions.ExternalAction;

import android.content.Context;

import app.avatar.ResponseMapper;

import app.callbacks.ResponseUnwrapper;

import app.common.NavigationUtils;

import app.content.AppRepository;

import io.reactivex.Single;

import app.ui.event.RequestBuilder;

import java.util.NoSuchElementException;

import org.greenrobot.eventbus.EventBus;

import app.olympiad.model.OlympiadInProgressPreview;

import app.notification.OlympiadStartNotificationEvent;

import org.parceler.Parcel;

import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Single;

@Parcel
public class OlympiadStartNotificationAction extends ExternalAction {

    /**
     * Compared against each in-progress olympiad's getId; it is set by the constructor, by the
     * reminder's doOnReceive, or by the parcel reader.
     */
    public long olympiadId;

    /**
     * Used by the parcel reader, which creates the action before filling its fields.
     */
    public OlympiadStartNotificationAction() {}

    public OlympiadStartNotificationAction(long olympiadId) {
        this.olympiadId = olympiadId;
    }

    @Override
    public io.reactivex.disposables.Disposable run(Context context, AppRepository dbManager) {
        // The returned Disposable lets the caller cancel the lookup before it delivers.
        return joinOlympiad(dbManager, this.olympiadId);
    }

    private io.reactivex.disposables.Disposable joinOlympiad(AppRepository dbRepository, long olympiadId) {
        Single olympiadsResponse = dbRepository.fetchOlympiadsInProgress();
        // The raw response is mapped and then unwrapped into a list before any filtering.
        Single mappedResponse = olympiadsResponse.map(new ResponseMapper(8));
        Single olympiadList = mappedResponse.map(new ResponseUnwrapper(7));
        // firstOrError emits the first olympiad whose id equals olympiadId, or fails with
        // NoSuchElementException when none matches, e.g. an id of 5 against a list holding ids 3
        // and 4.
        Single olympiadSingle = olympiadList.flattenAsObservable(list -> list)
                .filter(olympiadSimpleOnly -> ((OlympiadInProgressPreview) olympiadSimpleOnly).getId() == olympiadId)
                .firstOrError()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The observer is itself a Disposable, so subscribing it and then returning it gives the
        // caller a handle on the running request.
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(OlympiadStartNotificationAction::onJoinSuccess, OlympiadStartNotificationAction::onJoinError);
        olympiadSingle.subscribe(observer);
        return observer;
    }

    private static void onJoinSuccess(OlympiadInProgressPreview olympiadData) {
        NavigationUtils.navigateNested(OlympiadNestedFragment.class, OlympiadContainerFragment.class, OlympiadNestedFragment.createData(null));
        // postSticky keeps the event on the bus, so a subscriber that registers after the
        // navigation still receives the olympiad.
        EventBus.getDefault().postSticky(new OlympiadStartNotificationEvent(olympiadData));
    }

    private static void onJoinError(Throwable throwable) {
        // No matching olympiad in progress means it has already ended.
        if (throwable instanceof NoSuchElementException) {
            // The text is posted as a RequestBuilder for a subscriber on the default bus to
            // display.
            EventBus.getDefault().post(new RequestBuilder("Olimpiada ju\u017c si\u0119 zako\u0144czy\u0142a."));
        }
    }

    /** The olympiads of a list, one by one (a mapper for flattening). */
    public static Iterable toIterable(java.util.List list) {
        // The list itself is returned, not a copy.
        return list;
    }
}

