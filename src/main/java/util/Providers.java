package util;

import kotlin.jvm.functions.Function0;

/**
 * Picks between two ways of building an object.
 */
public final class Providers {
    private Providers() {
    }

    /**
     * Builds the object with the preferred provider, or with the fallback when that fails.
     */
    public static <T> T choose(Function0<? extends T> preferred, Function0<? extends T> fallback) {
        try {
            return preferred.invoke();
        } catch (RuntimeException e) {
            return fallback.invoke();
        }
    }
}
