/*
 * Holds one quiz attempt as its duration and the list of question-answer pairs, mapped to JSON by
 * Gson and made parcelable by Parceler.
 */
package pl.obsalix.omnibus.model.api;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair;

import com.google.gson.annotations.SerializedName;

@Parcel
@Data
public class QuizSolution {

    @SerializedName("duration")
    public long duration;

    @SerializedName("solution")
    public List<QuestionAnswerPair> solution = new ArrayList<>();

    public boolean canEqual(Object o) {
        return o instanceof QuizSolution;
    }

    public void registerAnswer(QuestionAnswerPair answerPair) {
        solution.add(answerPair);
    }
}
