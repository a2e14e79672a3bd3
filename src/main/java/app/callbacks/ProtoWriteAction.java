package app.callbacks;

import com.google.protobuf.MessageLite;

import java.util.concurrent.Callable;

/** Writes a message to the proto file store; the result is the message written. */
public final class ProtoWriteAction implements Callable<Object> {
    public final LocalStateSource storage;
    public final MessageLite message;

    public ProtoWriteAction(LocalStateSource storage, MessageLite message) {
        this.storage = storage;
        this.message = message;
    }

    @Override
    public Object call() throws Exception {
        storage.write(message);
        return message;
    }
}
