/*
 * Keeps the selected class id in the private "elreLia" shared preferences and mirrors it into a
 * RemoteUserPreferences object that can be sent to the server. saveClassPreferences builds a lazy
 * Completable chain: a GradeTopicLoader step given the new and previous ids, then a FavoriteSaver
 * mapping over the repository's listener DAOs whose result list goes to a QuizResponseMapper, and
 * last a SaveClassIdTask that writes the id. handleSaveResult takes the error, if any, of a remote
 * save; on failure it reports it and enqueues a WorkManager job that retries the sync once the
 * network is connected.
 */
package brataren;

import android.content.Context;
import android.content.SharedPreferences;

import app.content.AppRepository;
import app.content.FavoriteSaver;
import app.content.GradeTopicLoader;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.preference.SyncOnlinePreferencesWithRemoteWork;

import elrelia.RemoteUserPreferences;

import errors.ErrorReporter;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import timber.log.Timber;

import prefs.PreferencesUpdater;

public final class OnlinePreferences implements PreferencesUpdater {
    /**
     * Key under which the class id is stored as a long; 0 is read back when nothing has been
     * saved.
     */
    static final String KEY_CLASS_ID = "classId";
    public SharedPreferences prefs;
    /** The offline "localPrefs1" preferences, which hold the chosen subject. */
    public pl.obsalix.omnibus.model.preference.PrefsStorage store;
    public OpracowaniaApi api;
    public RemoteUserPreferences remotePreferences;
    public Context ctx;

    public OnlinePreferences(Context context, OpracowaniaApi api) {
        this.ctx = context;
        this.api = api;
        prefs = context.getApplicationContext().getSharedPreferences("elreLia", Context.MODE_PRIVATE);
        store = new pl.obsalix.omnibus.model.preference.PrefsStorage(context.getSharedPreferences("localPrefs1", Context.MODE_PRIVATE));
        remotePreferences = new RemoteUserPreferences();
    }

    /**
     * A null throwable counts as success and is only logged; any other value is reported and
     * schedules a retry.
     */
    public static void handleSaveResult(Throwable throwable) {
        if (throwable != null) {
            ErrorReporter.report(throwable);
            // Retry sending the preferences once the device is connected
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SyncOnlinePreferencesWithRemoteWork.class);
            requestBuilder.setConstraints(constraints);
            // The first attempt waits one minute, and later retries back off linearly by
            // SubjectConstants.IDLE_TIMEOUT_MINUTES minutes per attempt.
            OneTimeWorkRequest request = requestBuilder
                    .setInitialDelay(1L, TimeUnit.MINUTES)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, SubjectConstants.IDLE_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                    .build();
            // With KEEP, a job already pending under this name is kept and the new request is
            // dropped, so repeated failures do not stack retries.
            WorkManager.getInstance().beginUniqueWork("resend_remote_preferences",
                    ExistingWorkPolicy.KEEP,
                    Collections.singletonList(request)).enqueue();
        } else {
            Timber.i("Remote preference save successful", new Object[0]);
        }
    }

    /**
     * Steps run in order only once the result is subscribed, and an error in any step stops the
     * later ones, so the id is written only after the earlier steps complete. loggedIn becomes
     * SaveClassIdTask's syncRemote flag.
     */
    public io.reactivex.Completable saveClassPreferences(final long classId, AppRepository repository, boolean loggedIn) {
        // Read when the chain is built, so GradeTopicLoader gets the id stored at call time, or 0
        // if none, not the one this chain saves.
        long previousClassId = prefs.getLong(KEY_CLASS_ID, 0L);

        io.reactivex.Completable step = io.reactivex.Completable.fromRunnable(new GradeTopicLoader(repository, classId, previousClassId));
        // toList gathers one mapped value per listener DAO; with no DAOs an empty list still
        // reaches QuizResponseMapper.
        return step.andThen((io.reactivex.Observable.fromIterable(repository.listenerDaos)
                        .map(new FavoriteSaver(repository, classId))
                        .toList()).flatMapCompletable(new QuizResponseMapper(7)))
                .andThen(io.reactivex.Completable.fromRunnable(new SaveClassIdTask(this, classId, loggedIn)));
    }

    @Override
    public String toString() {
        return new StringBuilder("OnlinePreferences(pref=").append(prefs).append(", api=").append(api)
                .append(", remotePreferences=").append(remotePreferences).append(", ctx=").append(ctx)
                .append(")")
                .toString();
    }

}
