/*
 * Handles errors for two callers selected by kind, with target cast to that caller's type in each
 * branch.
 */
package app.learn;

import android.content.Context;

import app.ui.event.RequestBuilder;

import data.IndexedError;

import errors.ErrorReporter;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;

    public final Object target;

    public ErrorConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        switch (kind) {

            default:
                // Non-zero kinds need target to be a Context and the item to be an IndexedError,
                // whose code fills the unknown-code message posted on the default EventBus.
                EventBus.getDefault().post(new RequestBuilder(((Context) target).getString(R.string.api_unknown_code, new Object[]{
                        ((IndexedError) o).code
                })));
                break;
            case 0:
                // Kind 0 shows the throwable using the fragment's context, which requireContext
                // demands be attached.
                final LearnFlashcardSummaryFragment cohort = (LearnFlashcardSummaryFragment) target;
                final Throwable t = (Throwable) o;
                ErrorReporter.show(cohort.requireContext(), t);
                cohort.isTopLevel();
                break;
        }
    }
}
