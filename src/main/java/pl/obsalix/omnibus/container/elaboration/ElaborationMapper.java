/*
 * Maps a value inside RxJava chains, with the mapping chosen by the integer kind fixed at
 * construction. Kinds 0, 2, 3, 6 and any unlisted kind unwrap an ApiResponse to its data. Kind 1
 * turns a SchoolTopic into a SpinnerItem of its name and id, and kind 4 loads the session user
 * from the response's AccountData. Kind 5 hands the response to fetchFlashcards, and kind 7
 * concatenates a list of Completables. The caller must pass a value of the type its kind expects,
 * or the cast fails with ClassCastException.
 */
package pl.obsalix.omnibus.container.elaboration;

import app.model.account.AccountData;

import io.reactivex.functions.Function;

import java.util.List;

import pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import brataren.SessionManager;

import app.spinner2.SpinnerItem;

public final class ElaborationMapper implements Function {
    public final int kind;

    @Override
    public final Object apply(Object param) {
        switch(this.kind) {
            case 0:
                return ((ApiResponse) param).getData();
            case 1: {
                SchoolTopic topic = (SchoolTopic) param;
                return new SpinnerItem(topic.getName(), topic.getId());
            }
            case 2:
                return ((ApiResponse) param).getData();
            case 3:
                return ((ApiResponse) param).getData();
            case 4: {
                ApiResponse response = (ApiResponse) param;
                return SessionManager.instance.loadUserWithToken((AccountData) response.getData(), false, true);
            }
            case 5:
                return AcceptLWSInvitationNotificationAction.fetchFlashcards((ApiResponse) param);
            case 6:
                return ((ApiResponse) param).getData();
            case 7: {
                List sources = (List) param;
                // A null list fails at once with a named message instead of inside concat.
                if (sources == null) {
                    throw new NullPointerException("sources is null");
                }
                return io.reactivex.Completable.concat(sources);
            }
            default:
                return ((ApiResponse) param).getData();
        }
    }

    public ElaborationMapper(int kind) {
        this.kind = kind;
    }

}
