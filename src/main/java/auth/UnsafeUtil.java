package auth;

import java.security.AccessController;

import sun.misc.Unsafe;

/** Reads and writes an object's field by its offset, through the Unsafe that UnsafeLocator finds. */
public final class UnsafeUtil {
    public static final Unsafe UNSAFE = findUnsafe();

    private UnsafeUtil() {
    }

    private static Unsafe findUnsafe() {
        try {
            return (Unsafe) AccessController.doPrivileged(new UnsafeLocator());
        } catch (Exception e) {
            throw new IllegalStateException("Unsafe is not available", e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
