/*
 * Runs one of two Rx callbacks chosen by kind against a nested fragment and a state object
 * captured at construction. Kind 0 puts a loaded friend list into the partner chooser's adapter
 * and replays the list animation. Any other kind reacts to a new olympiad state on a question
 * screen. Depending on the stage, it reports a late answer, closes the tournament or loads the
 * next question.
 */
package app.flashcard.callbacks;

import android.view.View;

import java.util.List;

import app.olympiad.model.OlympiadState;
import app.ui.event.RequestBuilder;
import app.ui.handlers.NestedFragment;
import friend.FriendItem;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseListFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.model.api.pojo.CompletionStatus;
import org.greenrobot.eventbus.EventBus;

public final class PartnerOrQuestionConsumer implements io.reactivex.functions.Consumer {

    // Selects which of the bundled callbacks this instance runs
    public final int kind;
    public final NestedFragment fragment;
    public final Object state;

    public PartnerOrQuestionConsumer(NestedFragment fragment, Object state, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void accept(Object value) {

        switch (this.kind) {

            case 0: {

                LearnFlashcardPartnerChooseListFragment that = (LearnFlashcardPartnerChooseListFragment) this.fragment;
                FriendPartnerAdapter adapter = (FriendPartnerAdapter) this.state;
                List<FriendItem> list = (List<FriendItem>) value;

                // The result replaces the adapter's list; notifyDataSetChanged is needed because
                // the adapter reads that field directly on each bind.
                adapter.friends = com.google.android.play.core.appupdate.c_2.b0(list);
                adapter.notifyDataSetChanged();

                // Replays the list's layout animation on its next layout pass.
                that.binding.friendsView.friendsList.scheduleLayoutAnimation();

                break;
            }
            default: {

                OlympiadQuestionFragment that = (OlympiadQuestionFragment) this.fragment;
                OlympiadQuestionFragment.QuestionStage step = (OlympiadQuestionFragment.QuestionStage) this.state;
                OlympiadState data = (OlympiadState) value;

                that.fragmentData.setQuestionId(data.getCurrentQuestionId());

                // Compared before currentQuestion is overwritten, so it tells whether the question
                // just shown was the last; with 10 of 10 it is true.
                boolean isLastQuestion = that.currentQuestion == that.questionCount;
                that.currentQuestion = data.getCurrentQuestionIndex();

                // A finished state only shows the late-answer notice and skips the stage handling.
                if (data.getState() == CompletionStatus.FINISHED) {
                    EventBus.getDefault().post(new RequestBuilder(that.getString(R.string.olympiad_tournament_question_late_answer)));
                    break;
                }

                switch (step) {

                    case ANSWER:

                        // In the answer stage an earlier question shows the late-answer notice and
                        // re-enables the right button with a new listener; the last question
                        // closes the tournament instead.
                        if (!isLastQuestion) {

                            EventBus.getDefault().post(new RequestBuilder(that.getString(R.string.olympiad_tournament_question_late_answer)));
                            that.enableButton(that.questionBinding.rightButton);
                            that.questionBinding.rightButton.setOnClickListener(new com.google.android.material.search.b_2(that, 10));

                        } else {
                            that.showTournamentClosed();
                        }

                        break;

                    case QUESTION:

                        if (!isLastQuestion) {

                            // Pending loads are cleared only while the guard is still live; then
                            // the container is emptied and a progress bar shown until loadQuestion
                            // fills it.
                            if (!that.loadGuard.isDisposed()) {
                                that.loadGuard.clear();
                            }

                            that.containerBinding.frameContainer.removeAllViews();
                            that.containerBinding.progressBar.setVisibility(View.VISIBLE);
                            that.loadQuestion();

                        } else {
                            that.showTournamentClosed();
                        }

                        break;

                    default: {
                        // Any stage other than ANSWER or QUESTION ends here with an exception.
                        throw new IllegalStateException("Unknown exception action cause.");
                    }
                }

                break;
            }
        }
    }
}
