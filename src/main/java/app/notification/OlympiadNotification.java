/*
 * Abstract base for olympiad notifications. It carries the olympiad id, title and description from
 * JSON and drops the notification when the session is not registered.
 */
package app.notification;

import com.google.gson.annotations.SerializedName;

import app.content.AppRepository;

import lombok.Getter;

import brataren.SessionManager;

import io.reactivex.Single;

@Getter
public abstract class OlympiadNotification extends BaseNotification {

    @SerializedName("olympiadId")
    public long olympiadId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;

    @Override
    public Single<Boolean> shouldBeDropped(final AppRepository repository) {
        // The registration state is read when this method runs, not on subscription, as in
        // FriendNotification.
        return Single.just(!SessionManager.instance.isRegistered());
    }

    @Override
    public String toString() {
        return  "OlympiadNotification(" +
                        "super=" + super.toString() +
                        ", olympiadId=" + this.getOlympiadId() +
                        ", title=" + this.getTitle() +
                        ", description=" + this.getDescription() +
                        ")";
    }
}
