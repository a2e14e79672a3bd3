package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.SerializedName;

/**
 * An own flashcard set as setFlashcardsSet sends it: without an id it is a new set; with the id
 * the first save gave back, the same set is saved again.
 */
@NoArgsConstructor
@Data
public class NewFlashcardsSet {

    @SerializedName("id")
    public Long id;
    @SerializedName("title")
    public String title;
    @SerializedName("topicId")
    public long topicId;
    @SerializedName("flashcards")
    public List<NewFlashcard> flashcards = new ArrayList<>();
}
