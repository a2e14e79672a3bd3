/*
 * Preview of a flashcard set as returned by the API: card counts, title, author, a diamond flag
 * and a training id, on top of the id and type held by Preview. Its constructors always set the
 * type to FLASHCARD_SET, and the full constructor assigns the id through setId. Gson fills the
 * fields from JSON keys, some of which differ from the field names, and Parceler makes it
 * parcelable.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import app.model.response.ContentPreview;
import app.model.response.Preview;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import com.google.gson.annotations.SerializedName;

// Equality only looks at the card count, title and author
@EqualsAndHashCode(callSuper = false, of = {"maxItems", "title", "author"})
@Getter
@Setter
@Parcel
public class FlashcardsSetPreview extends Preview implements ContentPreview {

    // JSON key maxCards maps to maxItems, and solvedCards to solvedItems below.
    @SerializedName("maxCards")
    public int maxItems;
    @SerializedName("solvedCards")
    public int solvedItems;
    @SerializedName("title")
    public String title;
    @SerializedName("author")
    public String author;
    @SerializedName("hasDiamond")
    public boolean hasDiamond;
    @SerializedName("trainingId")
    public long trainingId;


    public FlashcardsSetPreview() {
        super();
        this.type = ContentType.FLASHCARD_SET;
    }

    public FlashcardsSetPreview(long id, int maxItems, int solvedItems, String title, String author, boolean hasDiamond,
            long trainingId) {
        // Calls the no-arg constructor first so the type is set before the other fields.
        this();
        setId(id);
        this.maxItems = maxItems;
        this.solvedItems = solvedItems;
        this.title = title;
        this.author = author;
        this.hasDiamond = hasDiamond;
        this.trainingId = trainingId;
    }

    // Implements the ContentPreview method by returning the field directly.
    @Override
    public boolean hasDiamond() {
        return hasDiamond;
    }
}
