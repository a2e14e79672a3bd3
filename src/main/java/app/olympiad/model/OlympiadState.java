/*
 * Gson-mapped, Lombok-generated data holder for an olympiad quiz session's progress and completion
 * status.
 */
package app.olympiad.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.CompletionStatus;

@Data
public class OlympiadState {
    @SerializedName("currentQuestionIndex")
    private int currentQuestionIndex;

    /**
     * The JSON key maxQuestions fills numberOfQuestions.
     */
    @SerializedName("maxQuestions")
    private int numberOfQuestions;

    @SerializedName("points")
    private int points;

    @SerializedName("currentQuestionId")
    private long currentQuestionId;

    @SerializedName("state")
    private CompletionStatus state;
}
