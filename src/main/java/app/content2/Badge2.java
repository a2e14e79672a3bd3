package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import sb.c_2;

@Getter
@EqualsAndHashCode
public final class Badge2 implements Entity2 {
    @c_2("id")
    private long id;
    @c_2("name")
    private String name;
    @c_2("description")
    private String description;
    @c_2("inactiveDescription")
    private String inactiveDescription;
    @c_2("subjectId")
    private long subjectId;
    @c_2("topicId")
    private long topicId;
    @c_2("classId")
    private long classId;
    @c_2("imageId")
    private long imageId;
    @c_2("inactiveImageId")
    private long inactiveImageId;
    @c_2("type")
    private String type;

    /**
     * The printed label is ABadge, not the class name.
     */
    @Override
    public String toString() {
        return "ABadge(id=" + id + ", name=" + name + ", description=" + description
                + ", inactiveDescription=" + inactiveDescription + ", subjectId=" + subjectId
                + ", topicId=" + topicId + ", classId=" + classId + ", imageId=" + imageId
                + ", inactiveImageId=" + inactiveImageId + ", type=" + type + ")";
    }

    @Override
    public final int getHash() {
        return hashCode();
    }

    /**
     * Changing the id changes hashCode and getHash, so a badge kept in a hash set before setId
     * will not be found after.
     */
    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
