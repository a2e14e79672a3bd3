package tasks;

import java.util.List;
import java.util.concurrent.Callable;

import app.repository.EntityRepository;

/** Callable group; kind 3 stores a fetched list of entities in their repository and gives it back. */
public final class CallableTask implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public CallableTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3: {
                List items = (List) value;
                ((EntityRepository) owner).putAll(items);
                return items;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
