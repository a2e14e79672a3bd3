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

import reporting.ErrorReporter;

import y1.q_2;

public final class OnlinePreferences {
    static final String KEY_CLASS_ID = "classId";
    public SharedPreferences prefs;
    public OpracowaniaApi api;
    public RemoteUserPreferences remotePreferences;
    public Context ctx;

    public OnlinePreferences(Context context, OpracowaniaApi api) {
        this.ctx = context;
        this.api = api;
        // Kept apart from the "accountPrefs" file. Only the class id is stored here, under
        // KEY_CLASS_ID.
        prefs = context.getApplicationContext().getSharedPreferences("elreLia", Context.MODE_PRIVATE);
        // Starts at classId 0 with the flag false. It is not loaded from prefs, so it holds only
        // values set since construction.
        remotePreferences = new RemoteUserPreferences();
    }

    /**
     * A null throwable means success and is only logged. Anything else is reported and queues a
     * retry.
     */
    public static void handleSaveResult(Throwable throwable) {
        if (throwable != null) {
            ErrorReporter.report(throwable);
            // Retry sending the preferences once the device is connected
            y1.b_2.a_2 constraintsBuilder = new y1.b_2.a_2();
            constraintsBuilder.a = y1.j_2.CONNECTED;
            y1.b_2 constraints = new y1.b_2(constraintsBuilder);
            y1.k_2.a_2 requestBuilder = new y1.k_2.a_2(SyncOnlinePreferencesWithRemoteWork.class);
            requestBuilder.c.j = constraints;
            y1.k_2 request = requestBuilder
                    .e(1L, TimeUnit.MINUTES)
                    .d(2, SubjectConstants.IDLE_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                    .a();
            // Every failure uses the one work name "resend_remote_preferences" with KEEP, so
            // repeated failures share a single entry.
            q_2.a().b("resend_remote_preferences",
                    y1.d_2.KEEP,
                    Collections.singletonList(request)).b();
        } else {
            fm.a_2.a.f("Remote preference save successful", new Object[0]);
        }
    }

    /**
     * The steps run in chain order: topic loading for the old and new class, then saving favorites
     * per DAO, then storing the id.
     */
    public nd.a_2 saveClassPreferences(final long classId, AppRepository repository, boolean loggedIn) {
        // This must be read before SaveClassIdTask overwrites it. It is 0 when no class was
        // stored.
        long previousClassId = prefs.getLong(KEY_CLASS_ID, 0L);

        ed.b_2 step = new nd.i_2(new GradeTopicLoader(repository, previousClassId, classId));
        return step.c(new sd.k_2<>(ed.q_2.fromIterable(repository.listenerDaos)
                        .map(new FavoriteSaver(repository, classId))
                        .toList(), new QuizResponseMapper(7)))
                .c(new nd.i_2(new SaveClassIdTask(this, classId, loggedIn)));
    }

    @Override
    public String toString() {
        return new StringBuilder("OnlinePreferences(pref=").append(prefs).append(", api=").append(api)
                .append(", remotePreferences=").append(remotePreferences).append(", ctx=").append(ctx)
                .append(")")
                .toString();
    }

}
