package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): completes an operation's task.
 */
public final class zzabf {
    public final Object operation;
    public final TaskCompletionSource taskCompletionSource;

    public zzabf(Object operation, TaskCompletionSource taskCompletionSource) {
        this.operation = operation;
        this.taskCompletionSource = taskCompletionSource;
    }
}
