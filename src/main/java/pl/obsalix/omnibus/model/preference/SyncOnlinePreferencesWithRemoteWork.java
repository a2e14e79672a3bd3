package pl.obsalix.omnibus.model.preference;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import md.i_2;

import app.network.DataObject;

import brataren.OnlinePreferences;
import brataren.SessionManager;

import pl.obsalix.omnibus.model.api.ApiException;

import reporting.ErrorReporter;

public class SyncOnlinePreferencesWithRemoteWork extends Worker {
    public ListenableWorker.Result result;

    /**
     * A non-null error is reported and mapped to Result.b_2. A null error means success.
     */
    public final void handleResendResult(Throwable error) {
        if (error != null) {
            ErrorReporter.report(error);
            result = new ListenableWorker.Result.b_2();
        } else {
            Object[] noParams = new Object[0];
            fm.a_2.a.f("remote preferences resend successfully", noParams);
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
            fm.a_2.a.a("Start resend remote preferences work ...", noParams);

            OnlinePreferences onlinePreferences = SessionManager.instance.brataRen;
            // Sends the whole current remotePreferences object in a single request.
            sd.j_2 request = ApiException.mapErrors(onlinePreferences.apiClient.api.setRemoteConfiguration(new DataObject<>(onlinePreferences.remotePreferences)));
            ed.b_2 completable = new nd.j_2<>(request);
            // an error reports failure, completion reports success
            completable.b(new i_2(this::handleResendResult, () -> handleResendResult(null)));
        } finally {
            // Runs even if building the request throws.
            mg.b_2.b().m(this);
        }

        // Returns the value that handleResendResult stored in the result field.
        return result;
    }
}
