/*
 * Describes a user by id, name, class id, image id and type, mapped from JSON by Gson and
 * parcelable through Parceler.
 */
package pl.obsalix.omnibus.model.api.pojo;

import entity.Entity2;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.pojo.User;

import com.google.gson.annotations.SerializedName;

@Parcel
@Data
public class AUser implements Entity2, User {

    @SerializedName("id")
    public long id;

    @SerializedName("name")
    public String name;

    @SerializedName("classId")
    public long classId;

    /**
     * The JSON key is "aImageId", not the field name.
     */
    @SerializedName("aImageId")
    public long imageId;

    @SerializedName("type")
    public User.Type type;

    protected boolean canEqual(Object o) {
        return o instanceof AUser;
    }

    @Override
    public int getHash() {
        // Delegates to the hashCode that @Data builds from all five fields, so users with equal
        // fields share a hash.
        return this.hashCode();
    }
}
