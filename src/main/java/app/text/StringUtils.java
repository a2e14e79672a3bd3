package app.text;

import java.util.regex.Pattern;

public final class StringUtils {
    // Pattern is compiled eagerly; the result is not kept.
    static {
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }


    /**
     * Removes all whitespace characters from string
     *
     * @param str string to clear
     * @return string with cleared whitespaces
     */
    public static String removeWhitespace(String str) {
        // Null and empty input are returned unchanged.
        if (str == null || str.length() == 0) return str;
        int sz = str.length();
        char[] chs = new char[sz];
        int count = 0;
        for (int i = 0; i < sz; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                chs[count++] = str.charAt(i);
            }
        }
        // If nothing was removed, the same instance is returned without a copy.
        if (count == sz) {
            return str;
        }
        if (count == 0) {
            return "";
        }
        // Example: "a b\tc" keeps 3 of 5 chars and becomes "abc".
        return new String(chs, 0, count);
    }

}
