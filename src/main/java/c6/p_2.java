package c6;

/**
 * Shrinker-made outline of app code: ending a toString() with an int.
 */
public final class p_2 {
    private p_2() {
    }

    public static String b(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
