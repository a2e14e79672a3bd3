/*
 * School class record read by Gson, with Lombok getters and equality over id, name and school type
 * id.
 */
package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class SchoolClass2 implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    /**
     * Filled from the JSON key schoolId, not schoolTypeId, and held as an int while the id is a
     * long.
     */
    @SerializedName("schoolId")
    private int schoolTypeId;

    @Override
    public String toString() {
        return "ASchoolClass(id=" + id + ", name=" + name + ", schoolTypeId=" + schoolTypeId + ")";
    }

    @Override
    public final int getHash() {
        return hashCode();
    }

    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
