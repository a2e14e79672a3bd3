/*
 * School scope record read by Gson: an id and a name tied to one subject and a set of school
 * classes.
 */
package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class SchoolScope2 implements Entity2 {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    /**
     * The JSON keys subjectId and classIds fill these renamed fields; a missing classIds leaves
     * the array null, which Arrays.toString prints as null.
     */
    @SerializedName("subjectId")
    private long schoolSubjectId;

    @SerializedName("classIds")
    private long[] schoolClassIds;

    @Override
    public String toString() {
        return "ASchoolScope(id=" + id + ", name=" + name + ", schoolSubjectId=" + schoolSubjectId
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
