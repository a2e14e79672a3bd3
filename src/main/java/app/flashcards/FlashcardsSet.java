/*
 * Gson-mapped container holding the set's cards, read from the JSON key flashcards.
 */
package app.flashcards;

import java.util.List;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

import com.google.gson.annotations.SerializedName;

@Data
public final class FlashcardsSet {

    @SerializedName("flashcards")
    private List<Flashcard> flashcards;

}
