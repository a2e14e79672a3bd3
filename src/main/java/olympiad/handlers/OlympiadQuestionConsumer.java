/*
 * Handles the result of loading the olympiad state for the question fragment. With RELOAD_QUESTION
 * it copies the current index, question count and points into the fragment and loads the question.
 * If the olympiad is finished it shows the closed screen instead. Any other kind treats the value
 * as a Throwable and reports it through an ErrorDispatcher with one extra handler that calls back
 * into the fragment.
 */
package olympiad.handlers;

import app.flashcard.callbacks.FragmentCallbackConsumer;
import app.olympiad.model.OlympiadState;

import auth.ErrorDispatcher;

import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.model.api.pojo.CompletionStatus;

import errors.ErrorReporter;

public final class OlympiadQuestionConsumer implements io.reactivex.functions.Consumer {

    static final int RELOAD_QUESTION = 0;

    public final int kind;
    public final OlympiadQuestionFragment fragment;

    public OlympiadQuestionConsumer(final OlympiadQuestionFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object accepted) {
        switch (kind) {
            case RELOAD_QUESTION :
                final OlympiadQuestionFragment fragment = this.fragment;
                final OlympiadState state = (OlympiadState) accepted;
                // The index, count and points are set before loadQuestion, so the load sees the
                // server's values.
                if (state.getState() != CompletionStatus.FINISHED) {
                    fragment.currentQuestion = state.getCurrentQuestionIndex();
                    fragment.questionCount = state.getNumberOfQuestions();
                    fragment.fragmentData.setPoints(state.getPoints());
                    fragment.loadQuestion();
                } else {
                    fragment.showTournamentClosed();
                }
                break;
            default:
                final OlympiadQuestionFragment olympiadQuestionFragment = this.fragment;
                final Throwable error = (Throwable) accepted;
                // The screen is switched before the error is dispatched.
                olympiadQuestionFragment.showScreen(2);
                final ErrorDispatcher dispatcher = ErrorReporter.createDispatcher(olympiadQuestionFragment.requireContext(), error);
                dispatcher.addHandler(
                        35,
                        new FragmentCallbackConsumer(olympiadQuestionFragment, 3)
                );
                dispatcher.dispatchError();
                break;
        }
    }
}
