/*
 * Background job that sends the session's remote preferences to the server. doWork takes the
 * current OnlinePreferences from SessionManager, wraps the API call as a Completable and
 * subscribes to it. handleResendResult turns the outcome into the result field that doWork
 * returns: Retry after an error and Success otherwise.
 */
package pl.obsalix.omnibus.model.preference;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import app.network.DataObject;

import brataren.OnlinePreferences;
import brataren.SessionManager;

import pl.obsalix.omnibus.model.api.ApiException;

import errors.ErrorReporter;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class SyncOnlinePreferencesWithRemoteWork extends Worker {
    /**
     * Written by handleResendResult from the subscription callbacks and read at the end of doWork.
     */
    public ListenableWorker.Result result;

    /**
     * A non-null error is reported and mapped to Result.Retry. A null error means success.
     */
    public final void handleResendResult(Throwable error) {
        if (error != null) {
            ErrorReporter.report(error);
            result = new ListenableWorker.Result.Retry();
        } else {
            Object[] noParams = new Object[0];
            Timber.i("remote preferences resend successfully", noParams);
            result = new ListenableWorker.Result.Success();
        }
    }

    public SyncOnlinePreferencesWithRemoteWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        try {
            Object[] noParams = new Object[0];
            Timber.d("Start resend remote preferences work ...", noParams);

            OnlinePreferences onlinePreferences = SessionManager.instance.brataRen;
            // The request body is the session's remotePreferences wrapped in a DataObject, and
            // ApiException.toSingle turns the service call into a Single.
            io.reactivex.Single request = ApiException.toSingle(onlinePreferences.api.apiService.setRemoteConfiguration(new DataObject<>(onlinePreferences.remotePreferences)));
            io.reactivex.Completable completable = io.reactivex.Completable.fromSingle(request);
            // an error reports failure, completion reports success
            completable.subscribe(() -> handleResendResult(null), this::handleResendResult);
        } finally {
            // Runs whether building or subscribing to the request succeeds or throws.
            EventBus.getDefault().unregister(this);
        }

        // Returns whatever the callbacks have stored in the field by this point.
        return result;
    }
}
