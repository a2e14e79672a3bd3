/*
 * Gson fills this Lombok @Data holder from a quiz's JSON, and toQuizPreview turns it into the
 * QuizPreview that the rest of the app uses.
 */
package omnibus.quiz.model;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;

import com.google.gson.annotations.SerializedName;

/**
 * What the quiz start screen shows of a quiz; field names match their JSON keys.
 */
@Data
public final class BasicQuizData {

    @SerializedName("id")
    private long id;

    @SerializedName("topicId")
    private long topicId;

    @SerializedName("title")
    private String title;

    @SerializedName("author")
    private String author;

    @SerializedName("maxQuestions")
    private int maxQuestions;

    @SerializedName("hasDiamond")
    private boolean hasDiamond;

    @SerializedName("solvedQuestions")
    private int solvedQuestions;

    @SerializedName("trainingId")
    private long trainingId;

    @SerializedName("url")
    private String url;

    /**
     * topicId and url stay behind; the other seven fields are passed on.
     */
    public QuizPreview toQuizPreview() {
        // The arguments are positional, and maxQuestions and solvedQuestions are both ints, so
        // swapping them would still compile.
        return new QuizPreview(id, maxQuestions, solvedQuestions, title, author, hasDiamond, trainingId);
    }
}
