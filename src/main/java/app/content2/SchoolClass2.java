package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import sb.c_2;

@Getter
@EqualsAndHashCode
public final class SchoolClass2 implements Entity2 {
    @c_2("id")
    private long id;
    @c_2("name")
    private String name;
    /**
     * The key is "schoolId", yet the field is schoolTypeId, an int unlike the long ids.
     */
    @c_2("schoolId")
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
