/*
 * Base for screens shown inside a NestedHostFragment: when its view is created it binds to its
 * parent host, and it talks to the rest of the app only through the greenrobot EventBus.
 * Navigation requests go out as FragmentTransitionData, BackPressedEvent and sticky
 * NavigationRequest events tagged with the screen's class. A sticky NestedFragmentClasses event,
 * handled on the main thread, drives screen-view analytics through the shared Traffic singleton.
 * host is set in onCreateView and cleared in onDestroyView, so methods that need it work only
 * while the view exists. Repository delivery runs onBusData, then onComponentReady, then
 * onRepositoryReady, and subclasses hook in at whichever step they override.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.analytics.AnalyticsTracker;
import app.analytics.ScreenCode;
import app.analytics.providers.ProviderRegistry;
import errors.ErrorReporter;
import app.learn2.LearnContentMoreFragment;
import app.log.Logger2;
import app.profile.ProfileDetailsFragment;
import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;
import app.ui.event.FragmentTransitionData;
import app.ui.toolbar.ToolbarConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import login.LoginFragment;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.DataFragment;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.ElaborationBiographyFragment;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LWSInstructionFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionSinglePlayerFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionStudentModeFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionTeacherModeFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.flashcard.edit.EditFlashcardSetTitlesFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSEndExplanationFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSHostWaitFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPartnerNoResponseFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPartnerRejectedFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPreGameWaitFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseListFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseNoPartnersFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardLastScoreFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizQuestionFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizLastScoreFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizSummaryFragment;
import pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadTournamentRulesFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadScoreFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.container.profile.UCropNestedFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileBadgeDetailsFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyBadgesFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyTrophiesFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotificationDialogFragment;
import pl.obsalix.omnibus.search.SearchFragment;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Every nested fragment of {@link NestedHostFragment} should extends this class instead of
 * the {@link DataFragment} class.
 *
 * <p>Use {@link #showNextFragment(NestedFragment)} to navigate inside a container.
 * <p>In order to change the menu item's attributes and update the toolbar, a nested fragment should post a
 * {@link NavigationRequest}
 *
 * @param <T> type of the fragment data
 */
public abstract class NestedFragment<T extends FragmentData> extends DataFragment<T> implements navigation.NavigationFragment {

    /**
     * Registry of subclasses known as nested screens; Arrays.asList gives a fixed-size list, so
     * add or remove on it throws UnsupportedOperationException.
     */
    public static List<Class<? extends NestedFragment>> knownNestedClasses = Arrays.asList(
            ProfileDetailsFragment.class,
            UCropNestedFragment.class,

            OlympiadQuestionFragment.class,
            CommonBreakFragment.class,
            OlympiadTournamentRulesFragment.class,
            OlympiadScoreFragment.class,

            LearnContentMoreFragment.class,
            LearnQuizStartFragment.class,
            LearnQuizQuestionFragment.class,
            LearnQuizSummaryFragment.class,
            LearnFlashcardStartFragment.class,
            LearnFlashcardFragment.class,
            LearnFlashcardSummaryFragment.class,
            ChooseHandbookFragment.class,
            LWSNewRoomCreateFragment.class,
            LWSHostWaitFragment.class,
            LWSEndExplanationFragment.class,
            LearnFlashcardPartnerChooseNoPartnersFragment.class,
            LearnFlashcardPartnerChooseListFragment.class,
            EditFlashcardSetTitlesFragment.class,
            ElaborationStartFragment.class,
            ProfileBadgeDetailsFragment.class,
            ProfileTrophyDetailsFragment.class,
            ProfileMyTrophiesFragment.class,
            ProfileMyBadgesFragment.class,
            LWSPartnerNoResponseFragment.class,
            LWSPartnerRejectedFragment.class,
            NotesEditorFragment.class,
            FullscreenErrorFragment.class,
            ProfileFriendsSearchFragment.class,
            SearchFragment.class,
            LWSPreGameWaitFragment.class,
            LWSInstructionFragment.class,
            LearnFlashcardLastScoreFragment.class,
            LearnQuizLastScoreFragment.class,
            ElaborationBiographyFragment.class,
            OlympiadRankingFragment.class,
            LearnFlashcardInstructionSinglePlayerFragment.class,
            LearnFlashcardInstructionStudentModeFragment.class,
            LearnFlashcardInstructionTeacherModeFragment.class,

            LoginFragment.class,
            NewSchoolYearNotificationDialogFragment.class
    );

    /**
     * The parent container, non-null only between onCreateView and onDestroyView of this fragment.
     */
    public NestedHostFragment host;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This method returns null rather than the view from super, so subclasses supply their own
        // view and should call super so that host is bound.
        super.onCreateView(inflater, container, savedInstanceState);

        // Only the direct parent is checked, so a screen placed one level deeper inside another
        // fragment also fails here.
        if (getParentFragment() instanceof NestedHostFragment) {
            host = (NestedHostFragment) getParentFragment();
        } else {
            // nested fragments must sit directly inside a NestedHostFragment
            throw new StructureException();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the container once the view is gone; a later showNextFragment
        // then fails its null check.
        host = null;
    }

    /**
     * Sticky delivery lets a screen that registers after the event was posted still receive the
     * latest one, and MAIN thread mode runs the handler on the main thread.
     */
    @SuppressWarnings("unchecked")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NestedFragmentClasses fragmentClasses) {
        // Only screens whose class matchesClass accepts go on to report; other registered nested
        // screens ignore the event.
        if (fragmentClasses.matchesClass(getClass())) {
            Traffic traffic = Traffic.getInstance();
            // If the last reported screen was A and this screen is also A, nothing is sent; a
            // screen returning NONE never reports and never changes lastScreenView.
            ScreenCode screenCode = getScreenView();
            // report the screen only when it differs from the last reported one
            if (screenCode != ScreenCode.NONE && screenCode != traffic.lastScreenView) {
                ProviderRegistry providers = traffic.dispatcher;
                // Uninitialised providers are reported as an error instead of tracked, yet
                // lastScreenView is still updated below, so that screen is not tried again until
                // another screen is reported.
                if (!providers.initialized) {
                    ErrorReporter.report(new Exception("Providers not initialized. Did you call TrafficProviders::initializeProviders?"));
                } else {
                    // Every registered tracker receives the same screen code.
                    for (AnalyticsTracker tracker : providers.providers) {
                        tracker.trackScreen(screenCode);
                    }
                }
                traffic.lastScreenView = screenCode;
            }
        }
    }

    /**
     * The bus keeps one sticky event per event class, so each NavigationRequest posted here or by
     * the methods below replaces the previous one, whichever screen sent it, and a toolbar that
     * subscribes later still gets the latest.
     */
    public final void postWithParams(ToolbarConfig params) {
        NavigationRequest request = new NavigationRequest(getClass());
        request.config = params;
        EventBus.getDefault()
                .postSticky(request);
    }

    /**
     * Same sticky request as postWithParams, carrying only the settings title.
     */
    public final void postSettingsMenu() {
        NavigationRequest request = new NavigationRequest(getClass());
        request.title = getString(R.string.profile_menu_settings);
        EventBus.getDefault()
                .postSticky(request);
    }

    /**
     * Sends an empty tag, which as the latest sticky request replaces any earlier one.
     */
    public final void postEmptyMessage() {
        postMessage("");
    }

    /**
     * The resource is formatted with args via the fragment's getString, which needs the fragment
     * attached to a context.
     */
    public final void postFormattedMessage(@StringRes int resId, Object... args) {
        postMessage(getString(resId, args));
    }

    /**
     * The message goes in the request's tag, not its title.
     */
    public final void postMessage(String message) {
        NavigationRequest request = new NavigationRequest(getClass());
        request.tag = message;
        EventBus.getDefault().postSticky(request);
    }

    /**
     * Posts the next screen for the host to show, with an empty option list; requireNonNull throws
     * if the view, and so host, does not exist.
     */
    public final void showNextFragment(NestedFragment fragment) {
        NestedHostFragment host = this.host;
        ArrayList options = new ArrayList<>();
        Objects.requireNonNull(host);
        Logger2.forest.debug("show next nested fragment: %s", fragment);
        EventBus.getDefault().post(new FragmentTransitionData(host, fragment, options));
    }

    /**
     * Leaves this screen: the back event goes on the bus, as a back press would.
     */
    public final void pop() {
        EventBus.getDefault().post(new events.BackPressedEvent());
    }

    /**
     * Posts a request that sets the container toolbar's title to the string resource.
     */
    public final void setToolbarTitle(@StringRes int resId) {
        NavigationRequest request = new NavigationRequest(getClass());
        request.title = getString(resId);
        EventBus.getDefault().postSticky(request);
    }

    /**
     * Screen code for analytics; ScreenCode.NONE keeps onEvent from reporting this screen.
     */
    public abstract ScreenCode getScreenView();

    /** The content section this screen belongs to; none unless a screen names one. */
    public sections.Section getSection() {
        return null;
    }

    /**
     * The repository arrives through onBusData and is handed on to onComponentReady.
     */
    @Override
    public void onBusData(app.content.AppRepository data) {
        onComponentReady(data);
    }

    /**
     * Called once the repository is there; by default hands it on to onRepositoryReady.
     */
    public void onComponentReady(app.content.AppRepository repository) {
        onRepositoryReady(repository);
    }

    /**
     * Empty default; it is reached only when onComponentReady is not overridden, or is overridden
     * and still calls super.
     */
    public void onRepositoryReady(app.content.AppRepository repository) {
        // overridden by screens that use the repository
    }

    /**
     * Whether the screen consumed a back press. None by default.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * No nested screen is top level by default; ToggleNestedFragment ties the result to isEnabled.
     */
    public boolean isTopLevel() {
        return false;
    }

    /**
     * Thrown when a nested fragment that needs its host container is not inside one.
     */
    public static final class MissingHostException extends RuntimeException {

        public MissingHostException() {
            super("The parent fragment is not a NestedHostFragment");
        }
    }

    public static final class StructureException extends RuntimeException {

        /**
         * Thrown by onCreateView when the parent fragment is not a NestedHostFragment.
         */
        public StructureException() {
            super("Structure should be flat as much as possible so don't create NestedFragment's subclass " +
                "inside other NestedFragment! Use CoreFragment as a base class.");
        }
    }
}
