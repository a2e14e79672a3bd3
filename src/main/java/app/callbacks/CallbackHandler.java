/*
 * Bundles several small callbacks into one class, with the int kind choosing what each one does
 * or, in apply, serving as the HTTP code to accept. The consumer turns errors into a cache-write
 * message or hands them to ErrorReporter. The predicate filters booleans, quiz previews or
 * olympiad previews. The feature callback uploads stored error reports. The other callbacks ignore
 * their input or turn a Context into its target SDK version string.
 */
package app.callbacks;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.FirebaseCommonRegistrar;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;

import errors.ErrorReporter;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadPastPreview;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import brataren.SessionManager;

@SuppressWarnings("all")
public final class CallbackHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, FeatureManager.Callback, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor, com.google.firebase.inject.Deferred.DeferredHandler, io.reactivex.functions.Predicate, ActivityResultCallback {
    /**
     * Read differently by each method: an HTTP status in apply and a branch selector in accept and
     * test.
     */
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // Example: with kind 404, an error whose HTTP code is 404 becomes a completed Completable
        // and is swallowed; any other error is emitted again unchanged.
        int code = this.kind;
        Throwable error = (Throwable) arg;
        return ApiException.getHttpCode(error) == code ? io.reactivex.Completable.complete() : io.reactivex.Completable.error(error);
    }

    @Override
    public void accept(Object arg) {
        // Kind 0 builds a "Cache write error: " message from the throwable's message; every other
        // kind passes the throwable to ErrorReporter.
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) arg;
                com.google.android.play.core.assetpacks.v0_2.w(android.support.v4.media.c_2.b("Cache write error: ")
                        .append(error.getMessage()).toString());
                return;
            }
            default:
                ErrorReporter.report((Throwable) arg);
                return;
        }
    }

    @Override
    public void onCompleted(boolean z) {
        // Nothing happens unless z is true, automatic app event logging is enabled and data
        // processing is not restricted.
        if (z) {
            FacebookSdk sdk = FacebookSdk.INSTANCE;
            if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                File reportDir = InstrumentUtility.getInstrumentReportDir();
                File[] files;
                // With no report directory the file list is empty, so the array passed to
                // sendReports is empty too.
                if (reportDir == null) {
                    files = new File[0];
                } else {
                    files = ErrorReportHandler.listErrorReportFiles();
                }
                ArrayList list = new ArrayList<>();
                for (File file : files) {
                    ErrorReportData report = new ErrorReportData(file);
                    // Only complete reports are sent.
                    if (report.isValid()) {
                        list.add(report);
                    }
                }
                // Order comes from ErrorReportData's own compareTo; lists of zero or one report
                // skip the sort.
                Comparator<ErrorReportData> comparator = (first, second) -> first.compareTo(second);
                if (list.size() > 1) {
                    Collections.sort(list, comparator);
                }
                JSONArray reports = new JSONArray();
                // At most the first 1000 sorted reports go into the upload; for example, 1200
                // valid files give 1000 entries.
                for (int i = 0; i < list.size() && i < 1000; i++) {
                    reports.put(list.get(i));
                }
                InstrumentUtility.sendReports("error_reports", reports, response -> {
                    // A successful upload deletes the reports that were sent.
                    if (response.getError() == null && response.getJSONObject() != null && response.getJSONObject().optBoolean("success")) {
                        for (Object sent : list) ((ErrorReportData) sent).clear();
                    }
                });
            }
        }
    }

    @Override
    public boolean test(Object arg) {
        boolean value;
        switch (this.kind) {
            case 3:
                // Kind 3 passes only false values, because the result is negated after the switch.
                value = (Boolean) arg;
                break;
            case 4:
                // Kind 4 passes quizzes whose author differs from the current session's username.
                value = ((QuizPreview) arg).getAuthor().equals(SessionManager.instance.getMyUsername());
                break;
            default:
                // Any other kind passes olympiads with a non-zero user count and returns directly,
                // skipping the negation.
                return ((OlympiadPastPreview) arg).getUsersCount() != 0L;
        }
        return !value;
    }

    /**
     * Kind 3 makes test act as a logical not on Boolean input.
     */
    public CallbackHandler() {
        this.kind = 3;
    }

    @Override
    public void handle(com.google.firebase.inject.Provider deferred) {}

    @Override
    public void onActivityResult(Object result) {
        // The result is ignored.
    }

    @Override
    public String extract(Object context) {
        // Example: an app whose targetSdkVersion is 34 yields "34".
        return String.valueOf(((Context) context).getApplicationInfo().targetSdkVersion);
    }
}
