/*
 * Abstract base for friend notifications. It adds the sender's name, id, type and image id and an
 * invitation id, all read from the JSON keys shown. These notifications are dropped whenever the
 * session is not registered.
 */
package app.notification;

import com.google.gson.annotations.SerializedName;

import app.content.AppRepository;

import lombok.Getter;

import brataren.SessionManager;

import pl.obsalix.omnibus.model.pojo.User;

import io.reactivex.Single;

@Getter
public abstract class FriendNotification extends BaseNotification {

    @SerializedName("userName")
    public String userName;

    @SerializedName("invitationId")
    public long invitationId;

    @SerializedName("userId")
    public long userId;

    @SerializedName("userType")
    public User.Type userType;

    /**
     * Read from the JSON key "aImageId", not "imageId".
     */
    @SerializedName("aImageId")
    public long imageId;


    @Override
    public Single<Boolean> shouldBeDropped(final AppRepository repository) {
        // Single.just captures the registration state when shouldBeDropped is called, not when the
        // Single is subscribed.
        return Single.just(!SessionManager.instance.isRegistered());
    }

    @Override
    public String toString() {
        return "FriendNotification(" +
                           "super=" + super.toString() +
                           ", userId=" + this.getUserId() +
                           ", userName=" + this.getUserName() +
                           ", imageId=" + this.getImageId() +
                           ", invitationId=" + this.getInvitationId() +
                           ", userType=" + this.getUserType() +
                           ")";
    }
}
