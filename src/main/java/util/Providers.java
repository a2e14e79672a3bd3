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
    @SuppressWarnings("unchecked")
    public static <T> T choose(Function0<?> preferred, Function0<?> fallback) {
        try {
            return (T) preferred.invoke();
        } catch (RuntimeException e) {
            return (T) fallback.invoke();
        }
    }
}
