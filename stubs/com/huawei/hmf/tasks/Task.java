/*
 * Stand-in for Huawei Mobile Services (not served by any registry): an hmf task, already finished when it is handed out;
 * listeners run at once.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hmf.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** A task that has failed with the given exception (used by the other stand-ins). */
    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
