/*
 * Finds the sun.misc.Unsafe instance by reading each declared field of the Unsafe class
 * reflectively. It returns the first value that is an Unsafe, or null if no field holds one. Being
 * a PrivilegedExceptionAction, it can be passed to AccessController.doPrivileged, and any
 * reflection exception propagates out of run.
 */
package auth;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        Field[] declaredFields = sun.misc.Unsafe.class.getDeclaredFields();
        int length = declaredFields.length;
        for (int i = 0; i < length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            Unsafe unsafe = null;
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                unsafe = Unsafe.class.cast(obj);
            }
            if (unsafe != null) {
                return unsafe;
            }
        }
        return null;
    }
}
