package app.callbacks;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

import logging.ErrorReporter;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadPastPreview;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import session.UserSession;

/**
 * The kind changes meaning from method to method: an error code in apply, a log choice in accept,
 * a predicate choice in test.
 */
@SuppressWarnings("all")
public final class CallbackHandler implements id.f, id.n_2, t4.m_2.a_2, nb.f.a_2, fb.a_2.a_3, id.o_2, ActivityResultCallback {
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // The kind is the error code to swallow. With kind 22, an error whose code is 22 maps to
        // nd.e_2.a, and any other error goes to ed.b_2.g.
        int code = this.kind;
        Throwable error = (Throwable) arg;
        return ApiException.getErrorCode(error) == code ? nd.e_2.a : ed.b_2.g(error);
    }

    @Override
    public void accept(Object arg) {
        switch (this.kind) {
            // Kind 0 only logs cache write failures; every other kind forwards the error to
            // ErrorReporter.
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
    public void e(boolean z) {
        if (z) {
            e4.q_2 sdk = e4.q_2.a;
            // Reports are collected only when z is true, e4.i0_2.b() holds and t4.g0_2.z() does
            // not.
            if (e4.i0_2.b() && !t4.g0_2.z()) {
                File reportDir = df.j_2.l();
                File[] files;
                // A missing report directory is treated the same as one with no files.
                if (reportDir == null) {
                    files = new File[0];
                } else {
                    files = reportDir.listFiles(new z4.c_2(0));
                }
                ArrayList list = new ArrayList<>();
                for (File file : files) {
                    z4.a_2 report = new z4.a_2(file);
                    // Only complete reports are sent.
                    if (report.b != null && report.c != null) {
                        list.add(report);
                    }
                }
                z4.b_2 comparator = new z4.b_2(0);
                if (list.size() > 1) {
                    Collections.sort(list, comparator);
                }
                JSONArray reports = new JSONArray();
                // At most 1000 reports are sent, taken after sorting, so the comparator decides
                // which are kept: with 1500 reports, the first 1000 in sorted order go out. The
                // full list is still passed to e4.r_2.
                for (int i = 0; i < list.size() && i < 1000; i++) {
                    reports.put(list.get(i));
                }
                df.j_2.q("error_reports", reports, new e4.r_2(list));
            }
        }
    }

    @Override
    public boolean test(Object arg) {
        boolean value;
        // Kind 3 negates the boolean, and kind 4 is true when the author is not the current login.
        // Any other kind is true when the users count is non-zero and is returned without
        // negation.
        switch (this.kind) {
            case 3:
                value = (Boolean) arg;
                break;
            case 4:
                value = ((QuizPreview) arg).getAuthor().equals(UserSession.current.getLogin());
                break;
            default:
                return ((OlympiadPastPreview) arg).getUsersCount() != 0L;
        }
        return !value;
    }

    public CallbackHandler() {
        // The no-argument constructor uses kind 3, so test returns the negated boolean.
        this.kind = 3;
    }

    @Override
    public void a(fb.b_2 deferred) {}

    @Override
    public void onActivityResult(Object result) {
        // The result is ignored; only WelcomeFragment is loaded.
        int requestCode = WelcomeFragment.REQUEST_CODE;
    }

    @Override
    public String c(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
