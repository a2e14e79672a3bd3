package androidx.activity;

/**
 * Shrinker-made outlines of app code: string joining and linear interpolation.
 */
public final class o_2 {
    private o_2() {
    }

    /**
     * The value between start and end at fraction, plus offset: (end - start) * fraction + offset.
     */
    public static float a(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static String c(String prefix, String value) {
        return prefix + value;
    }
}
