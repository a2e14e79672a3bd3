package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import sb.c_2;

@Parcel
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Data
public class FlashcardSide {

    @c_2("body")
    public String body;
    @c_2("imageId")
    public long imageId;
}
