/*
 * Links a question id to an answer id, read by Gson from the JSON keys qId and aId and parcelable
 * through Parceler.
 */
package pl.obsalix.omnibus.model.api.pojo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Data
@Parcel
@NoArgsConstructor
@AllArgsConstructor
public class QuestionAnswerPair {
    @SerializedName("qId")
    public long questionId;

    @SerializedName("aId")
    public long answerId;
}
