/*
 * A Gson body with one "email" field, with public fields, accessors, and both constructors from
 * Lombok.
 */
package app.model.account;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@FieldDefaults(level = AccessLevel.PUBLIC)
@AllArgsConstructor
public final class RemindPasswordData {

    @SerializedName("email")
     String email;
}
