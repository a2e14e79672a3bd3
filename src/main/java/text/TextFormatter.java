package text;

import android.text.Html;

/**
 * Texts of the resources that carry simple HTML marks (bold names and the like).
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
