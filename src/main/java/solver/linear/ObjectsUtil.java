package solver.linear;

/**
 * Helpers for the small enums the app keeps as plain ints (constants numbered 1 to n) and for
 * null-safe equality.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /** Position of constant value (1 to n) in its enum. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The constants of an enum of count constants, in order: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
