/*
 * A Gson body carrying the old and new password under those JSON keys, with public fields and
 * Lombok accessors.
 */
package app.model.account;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@FieldDefaults(level = AccessLevel.PUBLIC)
public final class ChangePasswordData {

    @SerializedName("oldPassword")
     String oldPassword;

    @SerializedName("newPassword")
     String newPassword;

    /**
     * A two-argument constructor written by hand; Lombok still adds the public no-arg one.
     */
    public ChangePasswordData(final String oldPassword, final String newPassword) {

        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
