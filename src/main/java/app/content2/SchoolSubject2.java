package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import sb.c_2;

@Getter
@EqualsAndHashCode
public final class SchoolSubject2 implements Entity2 {
    @c_2("id")
    private long id;
    @c_2("name")
    private String name;

    /**
     * Key "classIds" sits on schoolClassIds, so getSchoolClassIds is the getter.
     */
    @c_2("classIds")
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

    /**
     * A new id changes hashCode and getHash for this subject.
     */
    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
