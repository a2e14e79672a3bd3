package upload;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an upload: the id of the stored image.
 */
@Data
public final class UploadResponse {

    @SerializedName("result")
    private long result;
}
