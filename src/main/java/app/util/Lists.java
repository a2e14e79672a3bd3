package app.util;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /**
     * A new list holding the same items, so later changes to either list leave the other alone.
     */
    public static <T> List<T> copyOf(List<T> list) {
        return new ArrayList<>(list);
    }
}
