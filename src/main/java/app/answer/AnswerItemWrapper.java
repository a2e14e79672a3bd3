/*
 * Holds one answer with its point value and whether it is selected, as mutable public fields.
 */
package app.answer;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import pl.obsalix.omnibus.model.api.pojo.Answer;

@EqualsAndHashCode
@ToString
public final class AnswerItemWrapper {
    public Answer answer;

    public int points;

    public boolean selected;
}
