/*
 * RxJava helper routines that resolve a Scheduler from a Callable, report errors that have no
 * subscriber to receive them, and reject a null Runnable.
 */
package app.rx.util;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerHelper {
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Object result = callable.call();
            // A null scheduler is rejected with an exception, which the catch below passes to
            // wrapOrThrow along with any other failure.
            ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null");
            return (Scheduler) result;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    // Errors that are not one of the known Rx error types are wrapped before reaching the thread's handler.
    public static void reportUnhandledError(Throwable th) {
        Thread currentThread;
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(th instanceof OnErrorNotImplementedException) && !(th instanceof MissingBackpressureException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof CompositeException)) {
            th = new UndeliverableException(th);
        }
        th.printStackTrace();
        currentThread = Thread.currentThread();
        // After its stack trace is printed, the error goes to the current thread's
        // uncaught-exception handler rather than being thrown to the caller.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    public static void requireRunnable(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
    }
}
