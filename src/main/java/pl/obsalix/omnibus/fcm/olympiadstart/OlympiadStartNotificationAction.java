package pl.obsalix.omnibus.fcm.olympiadstart;

import actions.ExternalAction;

import android.content.Context;

import app.avatar.ResponseMapper;

import app.callbacks.ResponseUnwrapper;

import app.common.NavigationUtils;

import app.content.AppRepository;

import ed.y_2;

import app.ui.event.RequestBuilder;

import java.util.NoSuchElementException;

import eventbus.subscription.b_2;

import app.olympiad.model.OlympiadInProgressPreview;

import app.notification.OlympiadStartNotificationEvent;

import org.parceler.Parcel;

import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;

import sd.j_2;
import sd.l_2;
import sd.o_2;

/**
 * Joins an olympiad by id. It is parcelled inside OlympiadReminderNotification.
 */
@Parcel
public class OlympiadStartNotificationAction extends ExternalAction {

    public long olympiadId;

    /**
     * The no-arg constructor is required because the Parcelable read creates the instance before
     * setting olympiadId.
     */
    public OlympiadStartNotificationAction() {}

    public OlympiadStartNotificationAction(long olympiadId) {
        this.olympiadId = olympiadId;
    }

    @Override
    public gd.b_2 run(Context context, AppRepository dbManager) {
        // The returned observer is the handle for cancelling the join.
        return joinOlympiad(dbManager, this.olympiadId);
    }

    private gd.b_2 joinOlympiad(AppRepository dbRepository, long olympiadId) {
        j_2 olympiadsResponse = dbRepository.fetchOlympiadsInProgress();
        o_2 mappedResponse = new o_2<>(olympiadsResponse, new ResponseMapper(8));
        o_2 olympiadList = new o_2<>(mappedResponse, new ResponseUnwrapper(7));
        // The in-progress list is flattened to single items and the first with a matching id is
        // taken. When none matches, firstOrError fails with NoSuchElementException.
        y_2 olympiadSingle = new l_2<>(olympiadList, list -> list)
                .filter(olympiadSimpleOnly -> ((OlympiadInProgressPreview) olympiadSimpleOnly).getId() == olympiadId)
                .firstOrError()
                .p(be.a_2.b)
                .k(fd.a_2.a());
        md.j_2 observer = new md.j_2<>(OlympiadStartNotificationAction::onJoinSuccess, OlympiadStartNotificationAction::onJoinError);
        olympiadSingle.c(observer);
        return observer;
    }

    private static void onJoinSuccess(OlympiadInProgressPreview olympiadData) {
        NavigationUtils.navigateNested(OlympiadNestedFragment.class, OlympiadContainerFragment.class, OlympiadNestedFragment.createData(null));
        b_2.b().h(new OlympiadStartNotificationEvent(olympiadData));
    }

    /**
     * Only NoSuchElementException shows a message; every other error is dropped without feedback.
     */
    private static void onJoinError(Throwable throwable) {
        // No matching olympiad in progress means it has already ended.
        if (throwable instanceof NoSuchElementException) {
            b_2.b().e(new RequestBuilder("Olimpiada ju\u017c si\u0119 zako\u0144czy\u0142a."));
        }
    }
}
