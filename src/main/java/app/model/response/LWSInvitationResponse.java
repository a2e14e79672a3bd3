/*
 * Carries the owner and invited LWSUser of an invitation, plus an LWSRole, read from the JSON keys
 * owner, invited and role.
 */
package app.model.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSRole;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
public final class LWSInvitationResponse {
    @SerializedName("owner")
    @Getter
    private LWSUser owner;
    @SerializedName("invited")
    @Getter
    private LWSUser invited;
    /**
     * Has no getter, unlike owner and invited, so in this class it is read only by equals,
     * hashCode and toString.
     */
    @SerializedName("role")
    private LWSRole role;

    /**
     * Labels the string form ALWSInvitationResponse rather than using the class name.
     */
    @Override
    public String toString() {
        return "ALWSInvitationResponse(owner=" + owner + ", invited=" + invited + ", role=" + role + ")";
    }
}
