package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import app.model.response.ContentPreview;
import app.model.response.Preview;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import sb.c_2;

// Equality only looks at the card count, title and author
@EqualsAndHashCode(callSuper = false, of = {"maxItems", "title", "author"})
@Getter
@Setter
@Parcel
public class FlashcardsSetPreview extends Preview implements ContentPreview {

    @c_2("maxCards")
    public int maxItems;
    @c_2("solvedCards")
    public int solvedItems;
    @c_2("title")
    public String title;
    @c_2("author")
    public String author;
    @c_2("hasDiamond")
    public boolean hasDiamond;
    @c_2("trainingId")
    public long trainingId;


    // Every instance starts with type FLASHCARD_SET; reading from a parcel may overwrite it with
    // the stored value.
    public FlashcardsSetPreview() {
        super();
        this.type = ContentType.FLASHCARD_SET;
    }

    // Calls the no-arg constructor first so type is set before the other fields.
    public FlashcardsSetPreview(long id, int maxItems, int solvedItems, String title, String author, boolean hasDiamond,
            long trainingId) {
        this();
        setId(id);
        this.maxItems = maxItems;
        this.solvedItems = solvedItems;
        this.title = title;
        this.author = author;
        this.hasDiamond = hasDiamond;
        this.trainingId = trainingId;
    }

    @Override
    public boolean hasDiamond() {
        return hasDiamond;
    }
}
