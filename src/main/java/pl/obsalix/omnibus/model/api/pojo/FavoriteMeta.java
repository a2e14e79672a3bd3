/*
 * Favorite entry made of an id and a content type, read from JSON by Gson and parcelable through
 * Parceler, with Lombok accessors and both constructors.
 */
package pl.obsalix.omnibus.model.api.pojo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Data
@Parcel
@AllArgsConstructor
@NoArgsConstructor
public class FavoriteMeta {
    @SerializedName("id")
    public long id;
    @SerializedName("type")
    public ContentType type;
}
