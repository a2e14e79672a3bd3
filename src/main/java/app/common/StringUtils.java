/*
 * Text helpers: folding Polish lowercase letters with diacritics to plain letters, choosing one of
 * three plural forms for a count, and a null-or-empty check.
 */
package app.common;

import android.content.Context;

import java.util.HashMap;

public final class StringUtils {
    /**
     * Only lowercase letters are mapped, so uppercase ones such as Ł pass through unchanged.
     */
    public static final HashMap<Character, Character> DIACRITICS_MAP = new HashMap<>();
    static {
        DIACRITICS_MAP.put('ą', 'a');
        DIACRITICS_MAP.put('ć', 'c');
        DIACRITICS_MAP.put('ę', 'e');
        DIACRITICS_MAP.put('ł', 'l');
        DIACRITICS_MAP.put('ń', 'n');
        DIACRITICS_MAP.put('ó', 'o');
        DIACRITICS_MAP.put('ś', 's');
        DIACRITICS_MAP.put('ż', 'z');
        DIACRITICS_MAP.put('ź', 'z');
    }
    public static String removeDiacritics(String text) {
        StringBuilder builder = new StringBuilder();
        // Each char is looked up and kept when it has no entry, so "łódź" becomes "lodz"; a null
        // text throws here.
        char[] chars = text.toCharArray();
        for (int n = 0; n < chars.length; ++n) {
            char key = chars[n];
            Character replacement = DIACRITICS_MAP.get(key);
            builder.append(replacement != null ? replacement : key);
        }
        return builder.toString();
    }
    public static String getPluralForm(final int stringArray, Context context, final int time) {
        final String[] numberForm = context.getResources().getStringArray(stringArray);
        if (time == 1) {
            return numberForm[0];
        }

        // Last digit 2 to 4, outside 12 to 14, picks the second form: 3 and 22 give form 1, while
        // 0, 12 and 25 give form 2; the array needs three entries.
        if ((time % 10) >= 2 && (time % 10) <= 4 && (time % 100 < 10 || time % 100 >= 20)) {
            return numberForm[1];
        }

        return numberForm[2];
    }
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
