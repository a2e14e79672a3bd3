package pl.obsalix.omnibus.container.learn.quiz;

import java.util.List;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion;
import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair;

@Data
@Parcel
public class QuizGameData {
    // इस क्विज़ के दौरान उपयोगकर्ता द्वारा दिए गए उत्तरों के बारे में जानकारी रखता है
    public List<PackedQuestion> packedQuestions;
    /**
     * Question-id and answer-id pairs, stored in the order the questions were answered.
     */
    public List<QuestionAnswerPair> questionAnswerPairs;
    // यह बताता है कि उपयोगकर्ता वर्तमान में किस प्रश्न के लिए है
    public int questionIndex;
    /**
     * Zero means unset. QuizSession keeps its own clock start unless this value is nonzero.
     */
    public long startTimestamp;
}
