package pl.obsalix.omnibus.model.api.pojo.upload;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import sb.c_2;

@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class UploadMeta {

    @Keep
    public enum ImageType {
        @c_2("avatar") AVATAR,
        @c_2("image") IMAGE,
    }

    @c_2("type")
    private ImageType type;

}
