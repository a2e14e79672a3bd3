/*
 * Carries an olympiad id and question id, current and final question indices, the question text
 * and its answers; @Parcel lets Parceler move it through a Parcel.
 */
package pl.obsalix.omnibus.container.olympiad.tournament;

import java.util.List;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.Answer;

@Parcel
@Data
public class OlympiadQuestionBreakData {
    public long olympiadId;

    public long questionId;

    public long currentQuestionIndex;
    public long finalQuestionIndex;

    public String questionText;
    public List<Answer> answers;

}
