/*
 * Handbook record mapped by Gson from JSON, holding its subject, title, publisher and arrays of
 * author and class ids.
 */
package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class Handbook2 implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("subjectId")
    private long subjectId;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key is authors, but the field is a long array, so the key must hold numeric ids
     * rather than author objects.
     */
    @SerializedName("authors")
    private long[] authorsIds;
    @SerializedName("publisher")
    private String publisher;
    @SerializedName("classIds")
    private long[] classIds;

    @Override
    public String toString() {
        return "AHandbook(id=" + id + ", subjectId=" + subjectId + ", title=" + title
                + ", authorsIds=" + Arrays.toString(authorsIds) + ", publisher=" + publisher
                + ", classIds=" + Arrays.toString(classIds) + ")";
    }

    /**
     * Lombok compares and hashes both arrays by content, not by reference.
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
