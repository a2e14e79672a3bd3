/*
 * Routes RxJava emissions to one of many UI or data callbacks, chosen by an integer type fixed at
 * construction. The target field holds the object that the chosen branch acts on. Each accept call
 * switches on type, then casts both target and the emitted value to the types that branch expects.
 * The branch then updates fields, views or navigation on the target. Because target and obj are
 * untyped, pairing a type with the wrong target or emission fails with a ClassCastException when
 * accept runs, not at construction.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

import board.messages.BoardManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import app.tabs.SectionTab;
import app.model.account.AccountData;
import login.RegisterBaseFragment;
import login.RemindFragment;
import brataren.OnlinePreferences;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LWSInstructionFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment;
import pl.obsalix.omnibus.container.learn.handbook.HandbookPagerAdapter;
import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.container.saved.SavedFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;
import pl.obsalix.omnibus.search.NotesSearchView;
import auth.ErrorDispatcher;
import imagedata.ImageLocationDao;
import errors.ErrorReporter;
import xl.MessageHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

public final class ActionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Selects the branch in accept: values 0 through 16 have dedicated cases, and every other
     * value reaches the default Function1 branch.
     */
    public final int type;
    /**
     * Receiver whose concrete type depends on type, for example an AppContext for 0 or a
     * NotesSearchView for 16; it is cast afresh on every call.
     */
    public final Object target;

    public ActionConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Stays null unless the ranking root layout exists; only case 12 reads it.
        androidx.constraintlayout.widget.ConstraintSet constraintSet = null;
        // Flag for case 12 that starts at 1, meaning the friends controls are shown, and drops to
        // 0 when the summary lists no friend ids.
        int friendsVisible = 1;
        switch (this.type) {
            // Clears the session so that later readers of the AppContext see no fetched campaign
            // response; the emitted value is ignored.
            case 0:
                ((AppContext) this.target).session = null;
                return;
            case 1:
                FeedbackMapper feedbackMapper = (FeedbackMapper) this.target;
                CampaignImpressionList storedData = (CampaignImpressionList) obj;
                CampaignImpressionList emptyData = FeedbackMapper.emptyValue;
                // Caches the emitted impression list as an already completed Maybe, so later reads
                // through cached replay it without fetching again.
                feedbackMapper.cached = Maybe.just(storedData);
                return;
            // Marks the elaboration as not saved; the emitted value is not read.
            case 2:
                Object elaborationTarget = this.target;
                ((ElaborationStartFragment) elaborationTarget).updateSavedIcon(false);
                return;
            case 3:
                LWSInstructionFragment lWSInstructionFragment = (LWSInstructionFragment) this.target;
                // requireContext throws if the fragment is no longer attached, so the error is
                // shown only while the fragment has a context.
                ErrorReporter.show(lWSInstructionFragment.requireContext(), (Throwable) obj);
                return;
            case 4:
                LearnFlashcardStartFragment learnFlashcardStartFragment = (LearnFlashcardStartFragment) this.target;
                // Replaces the flashcard start screen with a fullscreen error built from the
                // emitted throwable.
                learnFlashcardStartFragment.showNextFragment(FullscreenErrorFragment.newInstance((Throwable) obj));
                return;
            case 5:
                ChooseHandbookFragment.ChooseButtonListener chooseButtonListener = (ChooseHandbookFragment.ChooseButtonListener) this.target;
                ApiResponse apiResponse = (ApiResponse) obj;
                // A successful choose response clears the selected handbook id, refreshes the
                // pager and opens the scopes tab; the response body itself is not inspected.
                HandbookPagerAdapter pagerAdapter = chooseButtonListener.outerFragment.adapter;
                pagerAdapter.selectedHandbookId = null;
                pagerAdapter.refresh();
                chooseButtonListener.outerFragment.openLearnScope(SectionTab.SCOPES);
                return;
            case 6:
                LearnSubjectProgressFragment learnSubjectProgressFragment = (LearnSubjectProgressFragment) this.target;
                learnSubjectProgressFragment.showNextFragment(FullscreenErrorFragment.newInstance((Throwable) obj));
                return;
            case 7:
                Object quizTarget = this.target;
                ((LearnQuizStartFragment) quizTarget).updateSaveIcon(true);
                return;
            case 8:
                RemindFragment remindFragment = (RemindFragment) this.target;
                Throwable remindError = (Throwable) obj;
                ErrorDispatcher dispatcher = ErrorReporter.createDispatcher(remindFragment.requireContext(), remindError);
                // Registers handler code 10 so that this error code shows the user-does-not-exist
                // message before the dispatcher runs.
                dispatcher.addHandler(10, new MessageHandler(remindFragment.requireContext(), R.string.remind_user_not_exist));
                dispatcher.dispatchError();
                return;
            case 9:
                Object registerTarget = this.target;
                AccountData accountData = (AccountData) obj;
                Fragment parentFragment = ((RegisterBaseFragment) registerTarget).getParentFragment();
                // Fails fast with a NullPointerException when the register fragment has no parent;
                // otherwise navigation moves on through the LoginContainerFragment.
                Objects.requireNonNull(parentFragment);
                ((LoginContainerFragment) parentFragment).navigateNext();
                return;
            case 10:
                // Delegates list handling to NotesFragment's static helper, passing the fragment
                // explicitly.
                NotesFragment.handleNotesList((NotesFragment) this.target, (List) obj);
                return;
            case 11:
                OlympiadQuestionFragment olympiadQuestionFragment = (OlympiadQuestionFragment) this.target;
                Throwable answerError = (Throwable) obj;
                OlympiadQuestionFragment.QuestionStage answer = OlympiadQuestionFragment.QuestionStage.ANSWER;
                // API errors go to the fragment's own handler tagged with the ANSWER stage; any
                // other throwable is only shown through ErrorReporter.
                if (answerError instanceof ApiException) {
                    olympiadQuestionFragment.handleAnswerError(answerError, answer);
                    return;
                } else {
                    ErrorReporter.show(olympiadQuestionFragment.requireContext(), answerError);
                    return;
                }
            case 12:
                OlympiadRankingFragment olympiadRankingFragment = (OlympiadRankingFragment) this.target;
                OlympiadSummary summary = (OlympiadSummary) obj;
                Objects.requireNonNull(olympiadRankingFragment);
                // totalCount is stored on the fragment first because it is handed to the ranking
                // view further down in this case.
                olympiadRankingFragment.totalCount = summary.getUsersCount();
                olympiadRankingFragment.binding.olympiadView.olympiadDetails.setScope(summary.getOlympiadCategory().getName());
                olympiadRankingFragment.binding.olympiadView.olympiadDetails.setTitle(summary.getTitle());
                View info = olympiadRankingFragment.binding.olympiadView.olympiadDetails.binding.valueOne;
                // GONE, so the info view takes no space in the header.
                info.setVisibility(View.GONE);
                olympiadRankingFragment.binding.olympiadView.olympiadDetails.setQuestionsNumber(summary.getMaxQuestions());
                olympiadRankingFragment.binding.olympiadView.olympiadDetails.setDateTime(summary.getEndTimestamp(), 1);
                olympiadRankingFragment.binding.olympiadView.olympiadDetails.setParticipantsNumber(summary.getUsersCount());
                // A zero position means the user has no place in this ranking, so the score views
                // are revealed and filled only for a nonzero one; for example, position 5 shows
                // place 5 together with the user's points.
                boolean hasPosition = summary.getMyPosition() != 0L;
                if (hasPosition) {
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) olympiadRankingFragment.binding.olympiadView.scoreViewsContainer.getLayoutParams();
                    // The top margin comes from a dimension resource and is converted to pixels
                    // with an int cast, which drops any fraction.
                    layoutParams.setMargins(0, (int) olympiadRankingFragment.getResources().getDimension(R.dimen.olympiad_ranking_score_views_container_margin_top_participation), 0, 0);
                    olympiadRankingFragment.binding.olympiadView.scoreViewsContainer.setLayoutParams(layoutParams);
                    olympiadRankingFragment.binding.olympiadView.scoreViewsContainer.setVisibility(View.VISIBLE);
                    olympiadRankingFragment.binding.olympiadView.placeScoreView.setNumber(summary.getMyPosition());
                    olympiadRankingFragment.binding.olympiadView.pointsScoreView.setNumber(summary.getMyPointsCount());
                }
                // An empty friend id array hides the friends-only switch and its label; one or
                // more ids keep both visible.
                if (summary.getFriendIds().length <= 0) {
                    friendsVisible = 0;
                }
                olympiadRankingFragment.binding.friendsOnlySwitchLabel.setVisibility(friendsVisible != 0 ? View.VISIBLE : View.GONE);
                olympiadRankingFragment.binding.friendsOnlySwitch.setVisibility(friendsVisible != 0 ? View.VISIBLE : View.GONE);
                androidx.constraintlayout.motion.widget.MotionLayout motionScene = olympiadRankingFragment.binding.rootLayout;
                if (motionScene != null) {
                    // Edits the end state of the motion scene so that the divider matches the
                    // visibility of the friends switch.
                    constraintSet = motionScene.getConstraintSet(R.id.endOlympiadRanking);
                }
                if (friendsVisible != 0) {
                    // Visible friends controls make the divider fully opaque; otherwise the
                    // divider's gone margin at the top is set to zero.
                    constraintSet.setAlpha(R.id.divider, 1.0f);
                } else {
                    constraintSet.setGoneMargin(R.id.divider, androidx.constraintlayout.widget.ConstraintSet.TOP, 0);
                }
                // The ranking view receives the olympiad id, the total count and the service
                // before the loader is hidden and the content group is shown.
                olympiadRankingFragment.binding.ranking.setOlympiadId(olympiadRankingFragment.fragmentData.getOlympiadId());
                olympiadRankingFragment.binding.ranking.setTotalCount(olympiadRankingFragment.totalCount);
                olympiadRankingFragment.binding.ranking.setService(olympiadRankingFragment.service);
                // INVISIBLE, so the loader keeps its layout space.
                olympiadRankingFragment.binding.progressBar.setVisibility(View.INVISIBLE);
                olympiadRankingFragment.binding.layoutGroup.setVisibility(View.VISIBLE);
                return;
            case 13:
                SavedFragment savedFragment = (SavedFragment) this.target;
                Long l = (Long) obj;
                // Resets the motion transition between the saved start and end states, then
                // refreshes the toolbar and clears loading; the emitted Long is not read.
                savedFragment.binding.motionLayout.setTransition(R.id.startSaved, R.id.endSaved);
                savedFragment.updateToolbarVisibility();
                savedFragment.setLoading(false);
                return;
            // Persists the emitted list through the image location DAO.
            case 14:
                ((ImageLocationDao) this.target).saveAll((List) obj);
                return;
            case 15:
                ((OnlinePreferences) this.target).getClass();
                OnlinePreferences.handleSaveResult((Throwable) obj);
                return;
            case 16:
                NotesSearchView notesSearchView = (NotesSearchView) this.target;
                List results = (List) obj;
                notesSearchView.adapter.updateItems(results);
                // An empty result list also sets the no-items message, while a non-empty one
                // leaves the info text as it was.
                if (results.isEmpty()) {
                    notesSearchView.binding.tvInfoSearch.setText(notesSearchView.context.getString(R.string.search_no_items_found_message));
                }
                return;
            default:
                Function1 consumer = (Function1) this.target;
                BoardManager boardManager = BoardManager.INSTANCE;
                // Throws before invoking when target is null; otherwise the function receives the
                // emitted value unchanged.
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
        }
    }
}
