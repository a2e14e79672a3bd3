/*
 * Handles one of two results, selected by kind. With CHECK_ANSWER_CORRECTNESS the target is the
 * question fragment. The consumer adds the awarded points to the running total and shows it in the
 * title, marks the chosen answer with its points and enables the next navigation button. Any other
 * kind treats the target as the repository and stores a StartedOlympiad built from questionId and
 * the current user's id.
 */
package olympiad.handlers;

import app.answer.AnswerItemWrapper;
import app.content.AppRepository;
import app.olympiad.model.OlympiadAnswerResult;

import adapter.AnswersAdapter;

import brataren.SessionManager;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.model.dao.olympiad.StartedOlympiad;

public final class OlympiadProgressConsumer implements io.reactivex.functions.Consumer {

    static final int CHECK_ANSWER_CORRECTNESS = 0;

    public final int kind;
    public final long questionId;
    /**
     * This is either an OlympiadQuestionFragment or an AppRepository, depending on kind; a
     * mismatch fails with ClassCastException.
     */
    public final Object target;

    public OlympiadProgressConsumer(final Object target, final long questionId, final int kind) {
        this.kind = kind;
        this.target = target;
        this.questionId = questionId;
    }

    @Override
    public final void accept(final Object accepted) {
        switch (kind) {
            case CHECK_ANSWER_CORRECTNESS :
                final OlympiadQuestionFragment fragment = (OlympiadQuestionFragment) target;
                final OlympiadAnswerResult answerResult = (OlympiadAnswerResult) accepted;

                // The points for this question are added to the stored total, so 30 plus 10 gives
                // 40.
                final int points = fragment.fragmentData.getPoints() + answerResult.getPointsForQuestion();
                fragment.fragmentData.setPoints(points);
                fragment.fragmentData.setQuestionId(answerResult.getCurrentQuestionId());
                fragment.questionBinding.titleView.setText(fragment.requireContext().getString(R.string.olympiad_question_progress_points,
                        fragment.fragmentData.getPoints()));

                final int resultPoints = answerResult.getPointsForQuestion();
                final AnswersAdapter adapter = fragment.answersAdapter;
                for (AnswerItemWrapper wrapper : adapter.items) {
                    // The chosen answer is found by comparing each answer id with the questionId
                    // this consumer was built with.
                    if (wrapper.answer.getId() == questionId) {
                        wrapper.selected = true;
                        wrapper.points = resultPoints;
                        adapter.notifyItemsChanged();

                        // This is compared before currentQuestion is replaced below, so it uses
                        // the index the answer was given for.
                        boolean lastQuestion = fragment.currentQuestion == fragment.questionCount;

                        if (lastQuestion) {
                            fragment.enableButton(fragment.questionBinding.leftButton);
                        } else {
                            fragment.enableButton(fragment.questionBinding.rightButton);
                            fragment.questionBinding.rightButton.setOnClickListener(v -> fragment.showNextFragment());
                        }

                        // The server's index replaces the local one only after the buttons are set
                        // up.
                        fragment.currentQuestion = answerResult.getCurrentQuestionIndex();
                        return;
                    }
                }
                // This is reached only when no listed answer has that id.
                throw new IllegalStateException();
            default:
                final AppRepository repository = (AppRepository) target;
                repository.startedOlympiadDao.put(new StartedOlympiad(questionId, SessionManager.instance.getMyUserId()), false);
                break;
        }

    }
}
