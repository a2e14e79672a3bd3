/*
 * Quiz question with an id, a text body, an image id, an answer list and a correct flag. Gson maps
 * it from JSON, Parceler makes it parcelable, and Lombok supplies accessors.
 */
package pl.obsalix.omnibus.model.api.pojo;

import java.util.List;

import lombok.Data;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Data
@Parcel
public class Question {
    @SerializedName("id")
    public long id;
    @SerializedName("body")
    public String body;
    @SerializedName("imageId")
    public long imageId;
    @SerializedName("answers")
    public List<Answer> answers;
    @SerializedName("correct")
    public boolean correct;
}
