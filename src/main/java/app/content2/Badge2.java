/*
 * Badge record filled by Gson from the JSON keys named in each annotation, with Lombok getters and
 * value equality over all ten fields.
 */
package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class Badge2 implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("inactiveDescription")
    private String inactiveDescription;
    /**
     * Subject, topic and class links are plain long ids; a key missing from the JSON leaves the
     * field at 0, and missing strings stay null.
     */
    @SerializedName("subjectId")
    private long subjectId;
    @SerializedName("topicId")
    private long topicId;
    @SerializedName("classId")
    private long classId;
    @SerializedName("imageId")
    private long imageId;
    @SerializedName("inactiveImageId")
    private long inactiveImageId;
    @SerializedName("type")
    private String type;

    @Override
    public String toString() {
        return "ABadge(id=" + id + ", name=" + name + ", description=" + description
                + ", inactiveDescription=" + inactiveDescription + ", subjectId=" + subjectId
                + ", topicId=" + topicId + ", classId=" + classId + ", imageId=" + imageId
                + ", inactiveImageId=" + inactiveImageId + ", type=" + type + ")";
    }

    /**
     * Returns the Lombok hashCode, so two badges with equal field values, id included, give the
     * same hash.
     */
    @Override
    public final int getHash() {
        return hashCode();
    }

    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
