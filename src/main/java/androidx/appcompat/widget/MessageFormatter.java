package androidx.appcompat.widget;

/**
 * Shrinker-made helper: the name of the build's server environment for messages.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String nameOf(Object environment) {
        if (environment instanceof Enum) {
            return ((Enum<?>) environment).name();
        }
        return String.valueOf(environment);
    }
}
