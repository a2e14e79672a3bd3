/*
 * Describes a quiz in a listing: its question count, how many were solved, title, author, a
 * diamond flag and a training id, with Gson field names matching the Java names. getMaxItems,
 * getSolvedItems and hasDiamond expose these through ContentPreview.
 */
package pl.obsalix.omnibus.model.api.pojo.quiz;

import app.model.response.ContentPreview;
import app.model.response.Preview;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

import com.google.gson.annotations.SerializedName;

/**
 * Equality ignores inherited fields such as id and type (callSuper = false) and the fields marked
 * Exclude. Two previews therefore match when maxQuestions, title and author match.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@Parcel
public class QuizPreview extends Preview implements ContentPreview {

    /**
     * Every preview starts with type QUIZ, and the full constructor runs this first.
     */
    public QuizPreview() {
        this.type = ContentType.QUIZ;
    }

    public QuizPreview(long id, int maxQuestions, int solvedQuestions, String title, String author, boolean hasDiamond, long trainingId) {
        this();
        setId(id);
        this.maxQuestions = maxQuestions;
        this.solvedQuestions = solvedQuestions;
        this.title = title;
        this.author = author;
        this.hasDiamond = hasDiamond;
        this.trainingId = trainingId;
    }

    @SerializedName("maxQuestions")                                  public int maxQuestions;
    @SerializedName("solvedQuestions")   @EqualsAndHashCode.Exclude  public int solvedQuestions;
    @SerializedName("title")                                         public String title;
    @SerializedName("author")                                        public String author;
    @SerializedName("hasDiamond")        @EqualsAndHashCode.Exclude  public boolean hasDiamond;
    @SerializedName("trainingId")        @EqualsAndHashCode.Exclude  public long trainingId;

    @Override
    public int getMaxItems() {
        return maxQuestions;
    }

    @Override
    public int getSolvedItems() {
        return solvedQuestions;
    }

    @Override
    public boolean hasDiamond() {
        return hasDiamond;
    }

}
