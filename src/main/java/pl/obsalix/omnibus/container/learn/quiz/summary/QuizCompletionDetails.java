/*
 * Holds the result of a finished quiz: how long it took and the questions it contained. Its
 * no-argument constructor lets QuizCompletionDetails$$Parcelable build an empty instance while
 * reading from a parcel.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Parcel
public class QuizCompletionDetails {
    public long duration;
    public List<PackedQuestion> packedQuestions;
}
