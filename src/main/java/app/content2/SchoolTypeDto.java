/*
 * Gson reads id and name from the JSON keys of the same names; Lombok adds the getters and
 * equality over both fields.
 */
package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

/**
 * A school type as the server sends it.
 */
@Getter
@EqualsAndHashCode
public final class SchoolTypeDto implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        return "ASchoolType(id=" + id + ", name=" + name + ")";
    }

    @Override
    public final int getHash() {
        // Delegates to the Lombok hashCode over id and name, so calling setId changes the hash.
        return hashCode();
    }

    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
