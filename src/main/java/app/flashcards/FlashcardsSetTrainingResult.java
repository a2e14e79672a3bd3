/*
 * Gson-mapped training outcome: an int duration plus a per-flashcard learned flag in each Result.
 */
package app.flashcards;

import lombok.Data;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Data
public final class FlashcardsSetTrainingResult {

    @SerializedName("duration")
    private int duration;

    @Getter
    @SerializedName("solution")
    private Result[] solution;

    @Data
    public static final class Result {

        /**
         * Read from the short JSON key fId.
         */
        @SerializedName("fId")
        private long flashcardId;

        @SerializedName("learned")
        private boolean learned;

    }

}
