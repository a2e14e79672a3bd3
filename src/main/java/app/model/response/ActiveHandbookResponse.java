/*
 * Carries a long handbook id from the JSON key handbookId, with a getter and Lombok equals,
 * hashCode and toString.
 */
package app.model.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@ToString
public final class ActiveHandbookResponse {
    @SerializedName("handbookId")
    @Getter
    private long handbookId;
}
