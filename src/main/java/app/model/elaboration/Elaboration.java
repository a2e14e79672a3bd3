package app.model.elaboration;

import java.util.List;

import lombok.Data;
import lombok.Getter;

import sb.c_2;

/**
 * authorId is keyed as sourceAuthorId, unlike its field name; other keys match.
 */
@Data
public final class Elaboration {
    @c_2("id")
    private long id;

    @c_2("topicId")
    private long topicId;

    @Getter
    @c_2("sourceAuthorId")
    private long authorId;

    @c_2("classIds")
    private long[] classIds;

    @Getter
    @c_2("chapterIds")
    private List<Long> chapterIds;

    @c_2("hasDiamond")
    private boolean hasDiamond;

    @c_2("title")
    private String title;

    @Getter
    @c_2("url")
    private String url;

    /**
     * chapterIds must not be null; its size becomes the preview's maxItems.
     */
    public ElaborationPreview toElaborationPreview() {
        return new ElaborationPreview(
                id, chapterIds.size(), title, hasDiamond
        );
    }
}
