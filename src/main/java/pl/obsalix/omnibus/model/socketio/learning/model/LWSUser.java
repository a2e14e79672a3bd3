package pl.obsalix.omnibus.model.socketio.learning.model;

import lombok.Data;
import lombok.ToString;

import org.parceler.Parcel;

import sb.c_2;

/**
 * Parcel field order is fixed in LWSUser$$Parcelable, not by declaration order.
 */
@Data
@ToString
@Parcel
public class LWSUser {
    @c_2("id")
    public long id;
    @c_2("name")
    public String name;
    @c_2("avatarId")
    public long avatarId;
    @c_2("avatar")
    public String avatar;
}
