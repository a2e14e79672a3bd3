/*
 * Stand-in for Icepick (frankiesardo/icepick), which no registry serves here: finds the generated
 * injector of a target (the class named like the target's class, or its nearest superclass, plus
 * "$$Icepick") and lets it save the @State fields into a Bundle or restore them from one.
 */
package icepick;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Icepick {
    private static final Injector.Object<Object> NO_STATE = new Injector.Object<>();
    private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new LinkedHashMap<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<Object> injectorFor(Class<?> type) {
        Injector.Object<Object> injector = INJECTORS.get(type);
        if (injector != null) {
            return injector;
        }
        injector = NO_STATE;
        String name = type.getName();
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                Class<?> generated = Class.forName(name + "$$Icepick", true, type.getClassLoader());
                injector = (Injector.Object<Object>) generated.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                if (type.getSuperclass() != null) {
                    injector = injectorFor(type.getSuperclass());
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the state injector of " + name, e);
            }
        }
        INJECTORS.put(type, injector);
        return injector;
    }
}
