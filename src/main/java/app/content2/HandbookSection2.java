/*
 * Section of a handbook, read by Gson from JSON, placed by handbookId, parentSectionId, pageIndex
 * and order, and listing its topic ids.
 */
package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class HandbookSection2 implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("pageIndex")
    private int pageIndex;
    /**
     * Stays 0 when the JSON has no parentSectionId key, as with any absent numeric field under
     * Gson.
     */
    @SerializedName("parentSectionId")
    private long parentSectionId;
    @SerializedName("handbookId")
    private long handbookId;
    @SerializedName("topicIds")
    private long[] topicIds;
    @SerializedName("order")
    private int order;

    @Override
    public String toString() {
        return "AHandbookSection(id=" + id + ", title=" + title + ", pageIndex=" + pageIndex
                + ", parentSectionId=" + parentSectionId + ", handbookId=" + handbookId
                + ", topicIds=" + Arrays.toString(topicIds) + ", order=" + order + ")";
    }

    /**
     * The hash covers every field, with topicIds hashed by content, so it shifts after setId.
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
