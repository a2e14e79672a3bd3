package pl.obsalix.omnibus.model.api.pojo;

import jl.Entity2;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.pojo.User;

import sb.c_2;

/**
 * Lombok's canEqual below decides equality across subclasses, which must override it.
 */
@Parcel
@Data
public class AUser implements Entity2, User {

    @c_2("id")
    public long id;

    @c_2("name")
    public String name;

    @c_2("classId")
    public long classId;

    @c_2("aImageId")
    public long imageId;

    @c_2("type")
    public User.Type type;

    public boolean canEqual(Object o) {
        return o instanceof AUser;
    }

    /**
     * Comes from the Lombok hashCode over all fields, so it changes whenever any field changes.
     * Equal users give equal values.
     */
    @Override
    public int getHash() {
        return this.hashCode();
    }
}
