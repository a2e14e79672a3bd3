package u;

/**
 * Shrinker-made helper for enums held as ints (the constant's ordinal + 1, 0 for null).
 */
public final class e_2 {
    private e_2() {
    }

    private static int value(Object constant) {
        if (constant instanceof Enum) {
            return ((Enum<?>) constant).ordinal() + 1;
        }
        return constant == null ? 0 : ((Number) constant).intValue();
    }

    /**
     * Whether the enum value is the constant with the given int value.
     */
    public static boolean a(Object constant, int value) {
        return value(constant) == value;
    }

    /**
     * The enum value's ordinal, for switch tables.
     */
    public static int b(Object constant) {
        int value = value(constant);
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
