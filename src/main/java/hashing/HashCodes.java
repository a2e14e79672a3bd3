package hashing;

/**
 * One step of a data-class hash: adds the value's hash (0 for null) to the running hash, then
 * multiplies by the factor for the next field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
