package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import org.parceler.Parcel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import sb.c_2;

/**
 * Equality and hash code ignore the inherited question and answer; only id and isLearned count.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@ToString
@Data
@Parcel
public class Flashcard extends NewFlashcard {

    @c_2("id")
    public long id;
    @c_2("isLearned")
    public boolean isLearned;
}
