/*
 * Declares what a content preview exposes to the adapter layer: identity and type, descriptive
 * text, a training id, a diamond flag and item counts.
 */
package app.model.response;

import items.AdapterItem;
import pl.obsalix.omnibus.model.api.pojo.ContentType;

public interface ContentPreview extends AdapterItem {
    long getId();

    String getTitle();

    String getAuthor();

    boolean hasDiamond();

    long getTrainingId();

    ContentType getType();

    int getSolvedItems();

    int getMaxItems();

}
