/*
 * Runs one of four callbacks on a captured target, chosen by the selector. The object passed to
 * accept has a different type in each case. Selector 0 calls the given pre-draw listener with the
 * web view held by an ElaborationPreDrawListener target. Selector 1 reports the given throwable
 * and drops the room connection. Selector 2 shows the partner-left screen. Any other value shows
 * the tournament-closed screen.
 */
package pl.obsalix.omnibus.container.elaboration;

import app.common.CoreUtils;

import errors.ErrorReporter;

import pl.obsalix.omnibus.container.flashcard.partner.LWSHostWaitFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;

import io.reactivex.functions.Consumer;

public final class ElaborationCallbackConsumer implements Consumer {

    public final int selector;
    public final Object target;

    @Override
    public void accept(final Object object) {
        switch (selector) {
            case 0:
                ((ElaborationWebView.PreDrawListener) object).onPreDraw(((ElaborationPreDrawListener) target).webView);
                return;
            case 1:
                final LWSHostWaitFragment thread = (LWSHostWaitFragment) target;
                ErrorReporter.show(thread.requireContext(), (Throwable) object);
                // The connection is disposed before the field is cleared, so the fragment is left
                // with no reference to a disposed connection.
                CoreUtils.disposeQuietly(thread.roomConnection);
                thread.roomConnection = null;
                return;
            case 2:
                final LearnFlashcardSummaryFragment summaryFragment = (LearnFlashcardSummaryFragment) target;
                summaryFragment.showPartnerLeftScreen();
                return;
            // Any selector other than 0 to 2 ends up here, including negative values.
            default:
                ((OlympiadNestedFragment) target).showTournamentClosed();
        }
    }

    /**
     * The argument order is target then selector, which is the reverse of ElaborationDispatcher's
     * constructor.
     */
    public ElaborationCallbackConsumer(final Object target, final int selector) {
        this.target = target;
        this.selector = selector;
    }
}
