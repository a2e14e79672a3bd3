package c4;

/**
 * Shrinker-made outline: the null check of a required argument.
 */
public final class c_2 {
    private c_2() {
    }

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
