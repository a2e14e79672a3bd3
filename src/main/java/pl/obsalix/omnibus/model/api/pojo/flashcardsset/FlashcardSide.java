/*
 * API model for one side of a card: text body and image id, mapped from JSON by Gson.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;

@Parcel
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Data
public class FlashcardSide {

    @SerializedName("body")
    public String body;
    @SerializedName("imageId")
    public long imageId;
}
