package stub;

import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.locks.LockSupport;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/**
 * What a blocking unary gRPC call needs beside io.grpc.stub.ClientCalls.futureUnaryCall: the
 * call's callbacks run on an InlineExecutor drained by the waiting thread, and the answer is taken
 * from the future with getUnchecked.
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

    /** The future's value; its error as a StatusRuntimeException. */
    public static <T> T getUnchecked(Future<T> future) {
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
