/*
 * Kind 4 works as a collect step: each Optional with a value adds that value to the list. Empty
 * Optionals are skipped, and any other kind throws.
 */
package app.handlers;

import app.common.Optional;

import java.util.List;

import io.reactivex.functions.BiConsumer;

/**
 * Kind 4: adds the value of each present Optional to the collected list.
 */
public final class ItemCollector implements BiConsumer {
    public final int kind;

    public ItemCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object collection, Object item) {
        switch (kind) {
            case 4: {
                Object value = ((Optional) item).value;
                // An empty Optional adds nothing, so this step never puts null into the list.
                if (value != null) {
                    ((List) collection).add(value);
                }
                return;
            }
            default:
                // Only kind 4 is handled, so any other kind fails on its first item.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
