/*
 * Flashcard from the API: NewFlashcard's sides plus a server id and learned flag.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import org.parceler.Parcel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;

/**
 * With callSuper false, equality compares only id and isLearned, not the sides.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@ToString
@Data
@Parcel
public class Flashcard extends NewFlashcard {

    @SerializedName("id")
    public long id;
    @SerializedName("isLearned")
    public boolean isLearned;
}
