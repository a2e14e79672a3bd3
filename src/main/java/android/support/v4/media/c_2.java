package android.support.v4.media;

/**
 * Shrinker-made outline of the app's toString() code: starts a StringBuilder with a prefix.
 */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder b(String prefix) {
        return new StringBuilder(prefix);
    }
}
