/*
 * Flat, parcelable pair of one question and its answer text, filled from the API Question and
 * Answer models through setQuestion and setAnswer.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.Answer;
import pl.obsalix.omnibus.model.api.pojo.Question;

@Parcel
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PackedQuestion {

    public long questionId;
    public long imageId;
    public String questionBody;
    public String answerBody;

    /**
     * Copies only the id, image id and body; the argument must not be null.
     */
    public void setQuestion(Question question){
        this.questionId = question.getId();
        this.imageId = question.getImageId();
        this.questionBody = question.getBody();
    }

    public void setAnswer(Answer answer) {
        this.answerBody = answer.getBody();
    }
}
