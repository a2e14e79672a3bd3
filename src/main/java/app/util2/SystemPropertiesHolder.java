package app.util2;

import androidx.annotation.Nullable;

public final class SystemPropertiesHolder {

    // Hidden platform class; stays null where it cannot be loaded.
    @Nullable
    public static final Class<?> SYSTEM_PROPERTIES_CLASS;

    static {
        // A local is used because a static final field must be assigned exactly once, which
        // assigning it inside both try and catch would break.
        Class<?> clazz = null;
        try {
            clazz = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException ignored) {
        }
        SYSTEM_PROPERTIES_CLASS = clazz;
    }
}
