package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Crashlytics' task helpers (see FirebaseCrashlytics): the part the code calls. */
public final class Utils {

    /** Hands a finished task's result or failure on to the source; the first one to finish wins. */
    public static Void completeFrom(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
