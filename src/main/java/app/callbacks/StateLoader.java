package app.callbacks;

import com.google.protobuf.MessageLite;

import java.util.concurrent.Callable;

/** Writes a message to its store; the result is the message written. */
public final class StateLoader implements Callable<Object> {
    public final LocalStateSource source;
    public final MessageLite message;

    public StateLoader(LocalStateSource source, MessageLite message) {
        this.source = source;
        this.message = message;
    }

    @Override
    public Object call() throws Exception {
        source.write(message);
        return message;
    }
}
