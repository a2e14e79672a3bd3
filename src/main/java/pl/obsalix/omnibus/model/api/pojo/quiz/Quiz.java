/*
 * Holds a quiz's questions, read by Gson from the JSON key questions and carried across Parcels by
 * Quiz$$Parcelable.
 */
package pl.obsalix.omnibus.model.api.pojo.quiz;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.Question;

import com.google.gson.annotations.SerializedName;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Parcel
public class Quiz {

    @SerializedName("questions")
    public List<Question> questions;

}
