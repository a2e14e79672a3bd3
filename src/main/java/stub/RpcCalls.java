package stub;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/**
 * What a blocking unary gRPC call needs: the call's callbacks run on an InlineExecutor drained by
 * the waiting thread, and the answer arrives in a ResponseFuture.
 */
public final class RpcCalls {
    /** How a call is made; a call option, so the channel can see it. */
    public enum CallType {
        BLOCKING
    }

    public static final CallOptions.Key<CallType> CALL_TYPE = CallOptions.Key.createWithDefault("internal-stub-type", null);

    private RpcCalls() {
    }

    /**
     * Executor whose tasks wait in a queue until the waiting thread drains them. After shutdown,
     * tasks run at once on the thread that hands them in.
     */
    public static final class InlineExecutor extends ConcurrentLinkedQueue<Runnable> implements Executor {
        private volatile Thread waiter;
        private volatile boolean shutdown;

        /** Waits for at least one task, then runs every task queued. */
        public void waitAndDrain() throws InterruptedException {
            Runnable task = poll();
            if (task == null) {
                waiter = Thread.currentThread();
                try {
                    while ((task = poll()) == null) {
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                } finally {
                    waiter = null;
                }
            }
            do {
                runQuietly(task);
            } while ((task = poll()) != null);
        }

        public void shutdown() {
            shutdown = true;
            Runnable task;
            while ((task = poll()) != null) {
                runQuietly(task);
            }
        }

        @Override
        public void execute(Runnable task) {
            if (shutdown) {
                runQuietly(task);
                return;
            }
            add(task);
            Thread thread = waiter;
            if (thread != null) {
                LockSupport.unpark(thread);
            }
        }

        private static void runQuietly(Runnable task) {
            try {
                task.run();
            } catch (Throwable t) {
                Log.w("RpcCalls", "Runnable threw exception", t);
            }
        }
    }

    /** The answer of a unary call: its one message, or the error it closed with. */
    public static final class ResponseFuture<T> extends CompletableFuture<T> {
        final ClientCall<?, T> call;

        ResponseFuture(ClientCall<?, T> call) {
            this.call = call;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            call.cancel("ResponseFuture was cancelled", null);
            return super.cancel(mayInterruptIfRunning);
        }
    }

    /** Takes the one message a unary call answers with and completes the future when it closes. */
    private static final class UnaryListener<T> extends ClientCall.Listener<T> {
        private final ResponseFuture<T> future;
        private T value;

        UnaryListener(ResponseFuture<T> future) {
            this.future = future;
        }

        @Override
        public void onMessage(T message) {
            if (value != null) {
                throw Status.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
            }
            value = message;
        }

        @Override
        public void onClose(Status status, Metadata trailers) {
            if (!status.isOk()) {
                future.completeExceptionally(status.asRuntimeException(trailers));
            } else if (value == null) {
                future.completeExceptionally(Status.INTERNAL.withDescription("No value received for unary call").asRuntimeException(trailers));
            } else {
                future.complete(value);
            }
        }
    }

    /** Starts the call, sends the one request and half-closes; the answer comes in the future. */
    public static <ReqT, RespT> ResponseFuture<RespT> startUnaryCall(ClientCall<ReqT, RespT> call, ReqT request) {
        ResponseFuture<RespT> future = new ResponseFuture<>(call);
        call.start(new UnaryListener<>(future), new Metadata());
        // Two, so that a second message is noticed as an error.
        call.request(2);
        try {
            call.sendMessage(request);
            call.halfClose();
        } catch (RuntimeException | Error e) {
            throw cancelThrow(call, e);
        }
        return future;
    }

    /** The future's value; its error as a StatusRuntimeException. */
    public static <T> T getUnchecked(ResponseFuture<T> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw Status.CANCELLED.withDescription("Thread interrupted").withCause(e).asRuntimeException();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            for (Throwable t = cause; t != null; t = t.getCause()) {
                if (t instanceof StatusRuntimeException) {
                    StatusRuntimeException error = (StatusRuntimeException) t;
                    return throwAs(new StatusRuntimeException(error.getStatus(), error.getTrailers()));
                }
            }
            throw Status.UNKNOWN.withDescription("unexpected exception").withCause(cause).asRuntimeException();
        }
    }

    private static <T> T throwAs(StatusRuntimeException e) {
        throw e;
    }

    /** Cancels the call with the error, then throws the error; never returns normally. */
    public static RuntimeException cancelThrow(ClientCall<?, ?> call, Throwable t) {
        try {
            call.cancel(null, t);
        } catch (Throwable e) {
            Log.e("RpcCalls", "RuntimeException encountered while closing call", e);
        }
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new AssertionError(t);
    }
}
