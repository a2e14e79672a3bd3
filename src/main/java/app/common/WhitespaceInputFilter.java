/*
 * Filters EditText input: inserted text holding any whitespace is replaced by what
 * app.text.StringUtils.removeWhitespace returns for it, and text without whitespace is accepted as
 * typed.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import app.text.StringUtils;

public final class WhitespaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            if (Character.isWhitespace(source.charAt(index))) {
                return StringUtils.removeWhitespace(source.subSequence(start, end).toString());
            }
        }
        // Null tells the framework to keep the source unchanged.
        return null;
    }
}
