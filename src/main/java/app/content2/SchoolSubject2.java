/*
 * School subject record read by Gson, holding a name and the ids of its school classes, with
 * Lombok getters and equality.
 */
package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class SchoolSubject2 implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    /**
     * Filled from the JSON key classIds; equals and hashCode compare this array element by
     * element.
     */
    @SerializedName("classIds")
    private long[] schoolClassIds;

    @Override
    public String toString() {
        return "ASchoolSubject(id=" + id + ", name=" + name
                + ", schoolClassIds=" + Arrays.toString(schoolClassIds) + ")";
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
