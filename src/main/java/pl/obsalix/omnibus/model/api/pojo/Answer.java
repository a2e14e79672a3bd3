/*
 * Holds one answer option as an id and body text, mapped from JSON by Gson and parcelable through
 * Parceler.
 */
package pl.obsalix.omnibus.model.api.pojo;

import lombok.Data;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
@Data
public class Answer {

    @SerializedName("id")
    public long id;

    @SerializedName("body")
    public String body;

    public boolean canEqual(Object o) {
        return o instanceof Answer;
    }
}
