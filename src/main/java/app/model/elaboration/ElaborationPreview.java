/*
 * Preview of an elaboration, typed as ContentType.ELABORATION, holding its chapter count, title
 * and diamond flag. The ContentPreview members it has no data for return fixed defaults.
 */
package app.model.elaboration;

import app.model.response.ContentPreview;
import app.model.response.Preview;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

import com.google.gson.annotations.SerializedName;

@Data
public final class ElaborationPreview extends Preview implements ContentPreview {
    /**
     * Serialized under maxChapters; Elaboration.toElaborationPreview fills it from the chapter
     * count.
     */
    @SerializedName("maxChapters")
    private int maxItems;

    @SerializedName("hasDiamond")
    private boolean hasDiamond;

    @SerializedName("title")
    private String title;

    public ElaborationPreview() {
        super();
        type = ContentType.ELABORATION;
    }

    public ElaborationPreview(long id, int maxItems, String title, boolean hasDiamond) {
        // Chains to the no-argument constructor so that type is set before the fields.
        this();

        setId(id);
        this.maxItems = maxItems;
        this.hasDiamond = hasDiamond;
        this.title = title;
    }

    /**
     * Lombok's equals calls canEqual, so only ElaborationPreview instances can compare equal.
     */
    @Override
    public final boolean canEqual(Object o) {
        return o instanceof ElaborationPreview;
    }

    /**
     * No training is linked, so this gives 0; solved items and author likewise give 0 and an empty
     * string.
     */
    @Override
    public long getTrainingId() {
        return 0;
    }

    @Override
    public int getSolvedItems() {
        return 0;
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public boolean hasDiamond() {
        return hasDiamond;
    }
}
