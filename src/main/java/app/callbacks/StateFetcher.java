package app.callbacks;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.concurrent.Callable;

/** Reads the stored message; null (no file yet) makes the Maybe complete empty. */
public final class StateFetcher<T extends MessageLite> implements Callable<T> {
    public final LocalStateSource store;
    public final Parser<T> parser;

    public StateFetcher(LocalStateSource store, Parser<T> parser) {
        this.store = store;
        this.parser = parser;
    }

    @Override
    public T call() {
        return store.read(parser);
    }
}
