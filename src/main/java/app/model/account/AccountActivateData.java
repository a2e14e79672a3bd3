/*
 * A Gson model holding a single "link" string. Lombok generates public fields, accessors,
 * equality, and both constructors.
 */
package app.model.account;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC)
public final class AccountActivateData {
    @SerializedName("link")
    String link;
}
