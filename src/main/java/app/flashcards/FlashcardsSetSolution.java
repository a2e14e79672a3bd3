/*
 * Gson-mapped duration and answer pairs of a solved set, with a count of learned cards.
 */
package app.flashcards;

import app.model.response.FlashcardAnswerPair;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import com.google.gson.annotations.SerializedName;

@Data
@AllArgsConstructor
@NoArgsConstructor
public final class FlashcardsSetSolution {

    @SerializedName("duration")
    private long                duration;
    @SerializedName("solution")
    private FlashcardAnswerPair[] solution;

    /**
     * Counts pairs whose isLearned is true: three pairs with two learned give 2. An empty array
     * gives 0, while a null array or a null element throws NullPointerException.
     */
    public int countSolved() {
        int result = 0;
        for (FlashcardAnswerPair answerPair : solution) {
            if (answerPair.isLearned()) result++;
        }
        return result;
    }


}
