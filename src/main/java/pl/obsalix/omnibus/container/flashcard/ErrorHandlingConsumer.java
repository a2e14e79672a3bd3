/*
 * Handles failures and completions for several screens through one Consumer. The stored kind picks
 * a branch, target is cast to the screen that branch expects, and result is read as a Throwable,
 * read as an IndexedError, or ignored, depending on the branch. Errors reach the user either
 * through ErrorReporter or as a RequestBuilder message posted on the default EventBus.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

import data.IndexedError;
import errors.ErrorReporter;
import app.ui.event.RequestBuilder;
import app.log.Logger2;
import events.EventBusPoster;
import app.common.CoreUtils;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPreGameWaitFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizSummaryFragment;
import org.greenrobot.eventbus.EventBus;

public final class ErrorHandlingConsumer implements java.util.function.Consumer {

    public final int kind;
    public final Object target;

    public ErrorHandlingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0: {
                LearnFlashcardFragment fragment = (LearnFlashcardFragment) target;
                ErrorReporter.show(fragment.requireContext(), (Throwable) result);
                // The fragment's subscription is disposed and sessionClosed is set before the bus
                // post, so both are already done when the post is made.
                CoreUtils.disposeQuietly(fragment.disposable);
                fragment.sessionClosed = true;
                EventBusPoster.post(EventBus.getDefault());
                return;
            }
            case 1: {
                LWSPreGameWaitFragment fragment = (LWSPreGameWaitFragment) target;
                EventBus.getDefault().post(new RequestBuilder(fragment.getString(R.string.lws_disconnect_error)));
                fragment.handleError(null);
                return;
            }
            case 2: {
                Snackbar snackbar = ((LearnQuizSummaryFragment) target).snackbarHolder.value;
                // Only a snackbar that is currently shown is dismissed. snackbarHolder.value must
                // be non-null at this point.
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
                return;
            }
            default: {
                // The default branch expects target to be a Context and result an IndexedError.
                // The numeric code is formatted into the api_unknown_code text shown to the user,
                // while the throwable only goes to Logger2.
                Context context = (Context) target;
                IndexedError error = (IndexedError) result;
                Logger2.logError((Throwable) error.error);
                EventBus.getDefault().post(new RequestBuilder(context.getString(R.string.api_unknown_code, error.code)));
            }
        }
    }

}
