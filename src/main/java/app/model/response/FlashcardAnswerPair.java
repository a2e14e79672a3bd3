/*
 * Pairs a flashcard id, read from the JSON key fId, with its learned flag, read from the key
 * learned.
 */
package app.model.response;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
public final class FlashcardAnswerPair {
    /**
     * Has no getter, unlike isLearned.
     */
    @SerializedName("fId")
    private long flashcardId;
    @SerializedName("learned")
    @Getter
    private boolean isLearned;
}
