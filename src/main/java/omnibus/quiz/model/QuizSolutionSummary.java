package omnibus.quiz.model;

import app.flashcards.FlashcardsSetStatistic;

import java.util.List;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a sent quiz solution: diamonds, statistics and one summary per answer.
 */
@Data
public final class QuizSolutionSummary {

    @SerializedName("diamondCount")
    private int diamondCount;

    @SerializedName("statistics")
    private FlashcardsSetStatistic statistics;

    @SerializedName("answerSummaries")
    private List<AnswerSummary> answerSummaries;
}
