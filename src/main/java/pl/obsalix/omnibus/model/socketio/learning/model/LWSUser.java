/*
 * Describes a session participant with Gson names for id, name, avatarId and avatar; Lombok's Data
 * supplies the getters and setters that LWSUser$$Parcelable calls.
 */
package pl.obsalix.omnibus.model.socketio.learning.model;

import lombok.Data;
import lombok.ToString;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Data
@ToString
@Parcel
public class LWSUser {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("avatarId")
    public long avatarId;
    @SerializedName("avatar")
    public String avatar;
}
