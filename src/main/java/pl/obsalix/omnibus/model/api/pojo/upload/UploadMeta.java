/*
 * Carries the kind of image being uploaded, sent by Gson under the key type as avatar or image;
 * Lombok supplies both constructors, equality and toString.
 */
package pl.obsalix.omnibus.model.api.pojo.upload;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class UploadMeta {

    @Keep
    public enum ImageType {
        @SerializedName("avatar") AVATAR,
        @SerializedName("image") IMAGE,
    }

    @SerializedName("type")
    private ImageType type;

}
