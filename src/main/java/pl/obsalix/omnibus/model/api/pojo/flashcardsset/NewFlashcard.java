/*
 * Card to create through the API: question and answer sides under JSON keys questionSide and
 * answerSide.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import org.parceler.Parcel;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
@ToString
@Data
@Parcel
public class NewFlashcard {

    @SerializedName("questionSide")
    public FlashcardSide question;
    @SerializedName("answerSide")
    public FlashcardSide answer;
}
