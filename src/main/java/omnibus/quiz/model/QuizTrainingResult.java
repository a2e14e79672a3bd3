package omnibus.quiz.model;

import java.util.List;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

/**
 * The last stored training of a quiz: its duration and the answer given to each question.
 */
@Data
public final class QuizTrainingResult {

    @SerializedName("duration")
    private long duration;

    @SerializedName("solution")
    private List<Result> solution;

    @Data
    public static final class Result {

        @SerializedName("qId")
        private long questionId;

        @SerializedName("aId")
        private long answerId;

        @SerializedName("correct")
        private boolean correct;
    }
}
