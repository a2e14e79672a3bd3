/*
 * Carries a single long from the JSON key id, exposed by a getter.
 */
package app.model.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@ToString
public final class IdResponse {
    @SerializedName("id")
    @Getter
    private long id;
}
