/*
 * Gson-mapped summary of one flashcard set, with Lombok-generated accessors, that can be turned
 * into the API preview type.
 */
package app.flashcards;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;

import com.google.gson.annotations.SerializedName;

@Data
public final class BasicFlashcardsSetData {

    @SerializedName("id")
    public long id;

    @SerializedName("topicId")
    private long topicId;

    @SerializedName("title")
    private String title;

    @SerializedName("author")
    private String author;

    @SerializedName("maxFlashcards")
    private int maxFlashcards;

    @SerializedName("hasDiamond")
    private boolean hasDiamond;

    /**
     * Filled from the JSON key solvedCards, which differs from the field name.
     */
    @SerializedName("solvedCards")
    private int solvedItems;

    @SerializedName("trainingId")
    private long trainingId;

    @SerializedName("url")
    private String url;

    /**
     * Builds a preview from seven of the nine fields; topicId and url are not carried over.
     */
    public FlashcardsSetPreview toPreview() {
        return new FlashcardsSetPreview(id, maxFlashcards, solvedItems, title, author, hasDiamond, trainingId);
    }
}
