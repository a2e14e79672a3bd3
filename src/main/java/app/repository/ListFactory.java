package app.repository;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Supplies the list that collects loaded entities
 */
public final class ListFactory implements Callable {
    @Override
    public final Object call() {
        // A new list on every call, so separate collections never share one list.
        return new ArrayList<>();
    }
}
