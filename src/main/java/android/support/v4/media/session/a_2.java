package android.support.v4.media.session;

/**
 * Shrinker-made outline of the app's toString() code: appends a long and a suffix and finishes.
 */
public final class a_2 {
    private a_2() {
    }

    public static String c(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
