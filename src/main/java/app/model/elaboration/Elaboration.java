/*
 * Gson-mapped record of one elaboration: @SerializedName binds each field to a JSON key, and
 * Lombok generates the accessors. toElaborationPreview condenses it into an ElaborationPreview.
 */
package app.model.elaboration;

import java.util.List;

import lombok.Data;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Data
public final class Elaboration {
    @SerializedName("id")
    private long id;

    @SerializedName("topicId")
    private long topicId;

    /**
     * Read from the JSON key sourceAuthorId, not authorId.
     */
    @Getter
    @SerializedName("sourceAuthorId")
    private long authorId;

    @SerializedName("classIds")
    private long[] classIds;

    @Getter
    @SerializedName("chapterIds")
    private List<Long> chapterIds;

    @SerializedName("hasDiamond")
    private boolean hasDiamond;

    @SerializedName("title")
    private String title;

    @Getter
    @SerializedName("url")
    private String url;

    /**
     * Reading time shown on the elaboration screen; 0 or less hides it.
     */
    @SerializedName("counter")
    private long counter;

    /**
     * The chapter count becomes the preview's maximum; chapterIds must be non-null here, or size()
     * throws NullPointerException.
     */
    public ElaborationPreview toElaborationPreview() {
        return new ElaborationPreview(
                id, chapterIds.size(), title, hasDiamond
        );
    }
}
