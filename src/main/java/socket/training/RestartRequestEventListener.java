/*
 * Reads the repeatOnlyUnlearned flag of training.restart.request and hands it to an RxJava
 * consumer.
 */
package socket.training;

import io.reactivex.functions.Consumer;
import io.socket.emitter.Emitter;

/**
 * training.restart.request arrives as (repeatOnlyUnlearned).
 */
public final class RestartRequestEventListener implements Emitter.Listener {
    public final Consumer<Object> consumer;

    public RestartRequestEventListener(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void call(Object... args) {
        try {
            // A missing argument becomes null, which toBoolean reads as false; Consumer.accept may
            // throw checked exceptions, so they are rethrown wrapped because Emitter.Listener.call
            // declares none.
            consumer.accept(TrainingClient.toBoolean(args.length > 0 ? args[0] : null));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
