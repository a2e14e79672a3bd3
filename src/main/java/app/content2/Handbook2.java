package app.content2;

import java.util.Arrays;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import sb.c_2;

/**
 * Lombok compares and hashes the id arrays by content, and toString prints their elements.
 */
@Getter
@EqualsAndHashCode
public final class Handbook2 implements Entity2 {
    @c_2("id")
    private long id;
    @c_2("subjectId")
    private long subjectId;
    @c_2("title")
    private String title;
    /**
     * The key is "authors" while the field and getter use authorsIds.
     */
    @c_2("authors")
    private long[] authorsIds;
    @c_2("publisher")
    private String publisher;
    @c_2("classIds")
    private long[] classIds;

    @Override
    public String toString() {
        return "AHandbook(id=" + id + ", subjectId=" + subjectId + ", title=" + title
                + ", authorsIds=" + Arrays.toString(authorsIds) + ", publisher=" + publisher
                + ", classIds=" + Arrays.toString(classIds) + ")";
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
