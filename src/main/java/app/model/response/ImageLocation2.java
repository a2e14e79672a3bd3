/*
 * Carries an image url string from the JSON key url. Its string form is labelled AImageLocation
 * rather than the class name.
 */
package app.model.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
public final class ImageLocation2 {
    @SerializedName("url")
    @Getter
    private String url;

    @Override
    public String toString() {
        return "AImageLocation(url=" + url + ")";
    }
}
