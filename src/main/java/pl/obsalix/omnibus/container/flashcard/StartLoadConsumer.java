/*
 * Handles outcomes for LearnFlashcardStartFragment. Kind 0 ignores the value and calls
 * updateSavedIcon(true). Any other kind treats the value as a Throwable and reports it through
 * ErrorReporter.
 */
package pl.obsalix.omnibus.container.flashcard;

import errors.ErrorReporter;

public final class StartLoadConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final LearnFlashcardStartFragment fragment;

    public StartLoadConsumer(LearnFlashcardStartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                fragment.updateSavedIcon(true); return;
            default:
                ErrorReporter.show(fragment.requireContext(), (Throwable) result);
        }
    }

}
