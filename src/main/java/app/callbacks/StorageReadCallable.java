package app.callbacks;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.concurrent.Callable;

/** Reads a message from the proto file store; null (no file yet) makes the Maybe complete empty. */
public final class StorageReadCallable<T extends MessageLite> implements Callable<T> {
    public final LocalStateSource storage;
    public final Parser<T> parser;

    public StorageReadCallable(LocalStateSource storage, Parser<T> parser) {
        this.storage = storage;
        this.parser = parser;
    }

    @Override
    public T call() {
        return storage.read(parser);
    }
}
