package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import org.parceler.Parcel;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import sb.c_2;

/**
 * Flashcard extends this; its parcel code writes these sides after its own fields.
 */
@NoArgsConstructor
@ToString
@Data
@Parcel
public class NewFlashcard {

    @c_2("questionSide")
    public FlashcardSide question;
    @c_2("answerSide")
    public FlashcardSide answer;
}
