/*
 * Records whether the answer to one question, named by its id, was correct; Gson maps it from the
 * JSON keys "qId" and "correct".
 */
package pl.obsalix.omnibus.model.api.pojo;

import lombok.Data;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
@Data
public class AnswerSummary {

    @SerializedName("qId")
    public long questionId;

    @SerializedName("correct")
    public boolean isCorrect;

    public AnswerSummary(long questionId, boolean isCorrect) {
        this.questionId = questionId;
        this.isCorrect = isCorrect;
    }

    /**
     * AnswerSummary$$Parcelable.read calls this and then sets both fields.
     */
    public AnswerSummary() {}

    public boolean canEqual(Object o) {
        return o instanceof AnswerSummary;
    }
}
