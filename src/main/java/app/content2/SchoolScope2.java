package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import sb.c_2;

@Getter
@EqualsAndHashCode
public final class SchoolScope2 implements Entity2 {
    @c_2("id")
    private long id;

    @c_2("name")
    private String name;

    /**
     * Key "subjectId" sits on schoolSubjectId; the getter follows the field name.
     */
    @c_2("subjectId")
    private long schoolSubjectId;

    /**
     * Compared and hashed by element content under Lombok, not by array identity.
     */
    @c_2("classIds")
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
