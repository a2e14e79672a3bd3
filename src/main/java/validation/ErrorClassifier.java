package validation;

import android.text.TextUtils;

import pl.obsalix.omnibus.R;

/**
 * Checks of the account forms.
 */
public final class ErrorClassifier {
    /**
     * Shortest password the account server accepts.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    private ErrorClassifier() {
    }

    /**
     * 0 when the password can be used, otherwise the string resource of the error to show.
     */
    public static int validatePassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return R.string.password_empty;
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            return R.string.password_too_short;
        }
        return 0;
    }
}
