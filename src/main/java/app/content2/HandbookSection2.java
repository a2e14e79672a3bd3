package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import sb.c_2;

/**
 * Equality covers every field, topicIds by element content, so reordering topics breaks equality.
 */
@Getter
@EqualsAndHashCode
public final class HandbookSection2 implements Entity2 {
    @c_2("id")
    private long id;
    @c_2("title")
    private String title;
    @c_2("pageIndex")
    private int pageIndex;
    /**
     * A primitive long, so an unset parent reads as 0 rather than null.
     */
    @c_2("parentSectionId")
    private long parentSectionId;
    @c_2("handbookId")
    private long handbookId;
    @c_2("topicIds")
    private long[] topicIds;
    @c_2("order")
    private int order;

    @Override
    public String toString() {
        return "AHandbookSection(id=" + id + ", title=" + title + ", pageIndex=" + pageIndex
                + ", parentSectionId=" + parentSectionId + ", handbookId=" + handbookId
                + ", topicIds=" + Arrays.toString(topicIds) + ", order=" + order + ")";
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
