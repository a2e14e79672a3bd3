package events;

/**
 * A row of a learn list (a scope or a topic) was tapped.
 */
public final class ItemClickedEvent<T> {
    public final T item;

    public ItemClickedEvent(T item) {
        this.item = item;
    }
}
