/*
 * Hosts the collapsing toolbar of the learn container and restyles it for whichever nested screen
 * is active. Class lists decide, per screen, the navigation icon (close, back arrow or none), the
 * scroll flags, the text colour, and whether the title goes in the collapsing toolbar or in the
 * header layout. The base class calls in with active-view and title-change notifications, and the
 * event bus delivers app bar touch and top-menu toggle events. The nestedClass recorded on screen
 * changes is what the toolbar is restored to when the top menu closes. The binding and title
 * holder exist only between onCreateView and onDestroyView, which also pair the bus registration.
 */
package pl.obsalix.omnibus.container.learn.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment2;
import app.ui.handlers.ToolbarStyle;

import app.callbacks.DispatchConsumer;
import app.callbacks.LoggingRouter;

import app.databinding.CollapsingToolbarBinding;

import io.reactivex.Observable;

import events.AppBarTouchEvent;

import pl.obsalix.omnibus.BaseFragment;

import androidx.core.content.res.ResourcesCompat;

import holders.TitleHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.learn.SummaryActionListener;

import login.MyIdentifierFragment;
import login.RegistrationBenefitsFragment;

import app.menu3.OnTopMenuToggleEvent;

import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.elaboration.ElaborationBiographyFragment;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LWSInstructionFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionSinglePlayerFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionStudentModeFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionTeacherModeFragment;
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
import pl.obsalix.omnibus.container.learn.LearnAppBarLayoutBehavior;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;
import pl.obsalix.omnibus.container.learn.progress.details.LearnSubjectProgressDetailsFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizQuestionFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizLastScoreFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizSummaryFragment;
import pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment;
import pl.obsalix.omnibus.container.learn.topic.HandbookChapterTopicListFragment;
import pl.obsalix.omnibus.container.learn.topic.SchoolTopicListFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileBadgeDetailsFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotificationDialogFragment;
import pl.obsalix.omnibus.search.SearchFragment;

import app.toolbar.ContainsFilter;
import app.toolbar.ToolbarOffsetListener;

import views.BaseView;
import app.ui.toolbar.ToolbarConfig;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class LearnToolbarFragment extends ToolbarFragment2
{
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Holds the latest title plus a PublishSubject that streams each title to the DispatchConsumer
	 * subscribed in onCreateView; it is null once the view is destroyed.
	 */
	public TitleHolder titleHolder;

	// region binding
	public CollapsingToolbarBinding binding;
	/**
	 * The last active screen, set by both updateNavigation and onActiveViewEvent, and read when
	 * the navigation icon is restored or the top menu closes.
	 */
	public Class<? extends NestedFragment> nestedClass;
	public OnTopMenuToggleEvent toggleEvent;
	// endregion

	// region scroll classes
	public List<Class> scrollFlagClasses = Arrays.asList(
		LearnFragment.class,
		LearnQuizSummaryFragment.class,
		LearnQuizLastScoreFragment.class,
		LearnFlashcardSummaryFragment.class,
		LearnFlashcardLastScoreFragment.class,
		LearnFlashcardFragment.class,
		LearnSubjectProgressFragment.class,
		CommonBreakFragment.class,
		LearnQuizQuestionFragment.class,
		SearchFragment.class,
		FullscreenErrorFragment.class,
		RegistrationBenefitsFragment.class,

		LWSInstructionFragment.class,
		RequireAccountFragment.class,
		LearnFlashcardInstructionSinglePlayerFragment.class,
		LearnFlashcardInstructionStudentModeFragment.class,
		LearnFlashcardInstructionTeacherModeFragment.class,
		NewSchoolYearNotificationDialogFragment.class);
	// endregion

	// region close icon classes
	public List<Class> closeIconClasses = Arrays.asList(
		LearnFlashcardPartnerChooseNoPartnersFragment.class,
		LearnFlashcardPartnerChooseListFragment.class,
		EditFlashcardSetTitlesFragment.class,
		ProfileBadgeDetailsFragment.class,
		ProfileTrophyDetailsFragment.class,
		MyIdentifierFragment.class,
		LWSNewRoomCreateFragment.class,
		LWSHostWaitFragment.class);
	// endregion

	// region white text classes
	public List<Class> whiteTextClasses = Arrays.asList(
		BaseFragment.class,
		LearnSubjectProgressDetailsFragment.class,
		LearnFlashcardPartnerChooseNoPartnersFragment.class,
		LearnFlashcardPartnerChooseListFragment.class,
		RequireAccountFragment.class,
		SchoolTopicListFragment.class,
		HandbookChapterTopicListFragment.class,
		ProfileBadgeDetailsFragment.class,
		ProfileTrophyDetailsFragment.class,
		LearnQuizQuestionFragment.class);
	// endregion

	// region no icon classes
	public List<Class> noIconClasses = Arrays.asList(
		LWSPreGameWaitFragment.class,
		LWSPartnerNoResponseFragment.class,
		LWSPartnerRejectedFragment.class,
		LWSEndExplanationFragment.class);
	// endregion

	// region content layout classes
	public List<Class> contentClasses = Arrays.asList(
		LearnContentFragment.class,
		ElaborationBiographyFragment.class);
	// endregion

	// region elaboration start classes
	public List<Class> elaborationStartClasses = Collections.singletonList(
		ElaborationStartFragment.class);
	// endregion

	// region menu screens
	/** Screens whose toolbar menu is shown while the top menu is closed: the subject screen ... */
	public List<Class> rootScreens = Collections.singletonList(
		LearnFragment.class);

	/** ... and the reading screens. */
	public List<Class> detailScreens = Arrays.asList(
		ElaborationStartFragment.class,
		LearnContentFragment.class,
		ElaborationBiographyFragment.class);

	/** The screen shown now (set on every active-view change). */
	public static final class CurrentScreen {
		/**
		 * Null until the first active-view event arrives.
		 */
		public Class<?> value;
	}

	public final CurrentScreen currentScreen = new CurrentScreen();

	/** Whether the top menu is open (the toolbar is expanded over the screen). */
	public final toolbar.ToolbarState toolbarState = new toolbar.ToolbarState();
	// endregion

	// region setter
	/** Class and title of the screen the toolbar shows, with the stream of its titles. */
	public final toolbar.ToolbarTitleState titleState = new toolbar.ToolbarTitleState();

	/** Hides the navigation icon, or brings back the one the current screen uses. */
	public final void setNavigationVisible(boolean visible)
	{
		// Showing the icon re-derives it from nestedClass; when nestedClass is still null, neither
		// icon list contains it, so a back arrow appears.
		if (visible) {
			applyClassToolbarState(nestedClass);
		} else {
			// The same -1 argument is used for screens that take no navigation icon.
			setNavigationIcon(-1);
		}
	}

	/** Takes the given screen as the current one and sets its navigation icon. */
	public final void updateNavigation(NestedFragmentClasses classes)
	{
		// Unlike onActiveViewEvent, this does not update currentScreen or the scroll flags.
		nestedClass = classes.nestedClass;
		applyClassToolbarState(classes.nestedClass);
	}

	/** Shows or hides every item of the toolbar menu. */
	public final void setMenuVisible(boolean visible)
	{
		android.view.Menu menu = toolbar.getMenu();
		for (int i = 0; i < menu.size(); i++) {
			menu.getItem(i).setVisible(visible);
		}
	}

	/** Rebuilds the options menu for the given screen. */
	public final void updateMenu(Class<?> fragmentClass)
	{
		// The activity then rebuilds the menu through its usual options-menu callbacks.
		requireActivity().invalidateOptionsMenu();
	}

	public final void setAppBarEnabled(boolean enabled)
	{
		// Enabling also expands the app bar, and disabling collapses it.
		binding.appBar.setEnabled(enabled);
		binding.appBar.setExpanded(enabled);

		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.getRoot().getLayoutParams();
		// Params are null while the root has no CoordinatorLayout parent, and the cast assumes the
		// behavior is a LearnAppBarLayoutBehavior.
		if(params != null) {
			((LearnAppBarLayoutBehavior)params.getBehavior()).scrollEnabled = enabled;
		}
	}
	// endregion

	// region toolbar state
	public final void applyClassToolbarState(Class<? extends NestedFragment> fragmentClass)
	{
		// The close-icon list is checked first, and any class found in neither list, null
		// included, gets the back arrow.
		if (closeIconClasses.contains(fragmentClass)) {
			showCloseIcon();
		} else if (!noIconClasses.contains(fragmentClass)) {
			showBackArrow();
		} else {
			// no navigation icon
			setNavigationIcon(-1);
		}
	}
	// endregion

	// region lifecycle
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		// Not attached to the container here; the fragment's root view is returned below for the
		// framework to add.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_toolbar, container, false, null);
		binding.collapsingToolbar.setCollapsedTitleTypeface(ResourcesCompat.getFont(requireContext(), R.font.open_sans));
		binding.collapsingToolbar.setExpandedTitleTypeface(ResourcesCompat.getFont(requireContext(), R.font.open_sans));

		setToolbar(binding.toolbar);
		binding.contentFrame.setOnClickListener(new SummaryActionListener(2));
		Drawable background = ContextCompat.getDrawable(requireContext(), R.drawable.background_blocks_green);
		// Fails fast with a NullPointerException if the background drawable cannot be loaded.
		Objects.requireNonNull(background);
		binding.collapsingToolbar.setBackground(background);

		binding.appBar.addOnOffsetChangedListener(new ToolbarOffsetListener(this));

		titleHolder = new TitleHolder();
		// The subscription is kept with the fragment's other disposables, and stream errors go to
		// the LoggingRouter instead of the consumer.
		addDisposable(((io.reactivex.subjects.PublishSubject) titleHolder.updates).subscribe(new DispatchConsumer(this, 7), new LoggingRouter(2)));

		// Paired with the unregister in onDestroyView, so bus handlers run only while binding is
		// set.
		EventBus.getDefault().register(this);

		return binding.getRoot();
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		binding = null;
		titleHolder = null;
		EventBus.getDefault().unregister(this);
	}
	// endregion

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AppBarTouchEvent event)
	{
		boolean enabled = event.enabled;
		// Unlike setAppBarEnabled, this does not check the params for null, so the root must
		// already sit in a CoordinatorLayout when the event arrives.
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.getRoot().getLayoutParams();
		binding.appBar.setEnabled(enabled);
		// The app bar is made non-focusable whether touch is being enabled or disabled.
		binding.appBar.setFocusable(false);
		((LearnAppBarLayoutBehavior) params.getBehavior()).touchEnabled = enabled;
	}

	@Override
	public final void onActiveViewEvent(NestedFragmentClasses nestedFragment)
	{
		super.onActiveViewEvent(nestedFragment);
		nestedClass = nestedFragment.nestedClass;
		currentScreen.value = nestedFragment.nestedClass;

		// The list is emitted once, and the filter's Boolean result for the new screen is passed
		// straight to setScrollFlags.
		addDisposable(Observable.just(scrollFlagClasses)
			.map(new ContainsFilter(nestedFragment, DEFAULT_INDEX))
			.subscribe(res -> setScrollFlags((Boolean) res)));
	}

	@Override
	public final void onToolbarNameChangeEvent(NavigationRequest navigationRequest)
	{
		super.onToolbarNameChangeEvent(navigationRequest);
		String title;
		// An empty title falls back to the tag: title "" with tag "Intro" shows "Intro".
		if (!navigationRequest.title.isEmpty()) {
			title = navigationRequest.title;
		} else {
			title = navigationRequest.tag;
		}

		// The value is stored before it is published, so subscribers that read titleHolder.value
		// see the new title.
		titleHolder.value = title;
		((io.reactivex.subjects.PublishSubject) titleHolder.updates).onNext(title);

		boolean contentLayoutClass = false;
		boolean elaborationLayoutClass = false;
		// Content screens take the collapsing layout only when no title is given, and the
		// elaboration start screen only when a toolbar config comes with it.
		if (navigationRequest.title.isEmpty() && contentClasses.contains(navigationRequest.fragmentClass)) {
			contentLayoutClass = true;
		} else if (elaborationStartClasses.contains(navigationRequest.fragmentClass)
			&& navigationRequest.config != null) {
			elaborationLayoutClass = true;
		}
		if (contentLayoutClass || elaborationLayoutClass) {
			// In the collapsing layout the header is hidden and the title moves into the
			// collapsing toolbar; otherwise the header shows the title and the collapsing title is
			// cleared.
			binding.headerLayout.setVisibility(View.GONE);
			binding.titleText.setText("");
			binding.collapsingToolbar.setTitle(title);
		} else {
			binding.headerLayout.setVisibility(View.VISIBLE);
			binding.titleText.setText(title);
			binding.collapsingToolbar.setTitle("");
		}

		// The logo depends only on the class, so it appears on content screens even when they
		// carry a title.
		binding.logoImage.setVisibility(
			contentClasses.contains(navigationRequest.fragmentClass) ? View.VISIBLE : View.GONE);

		ToolbarConfig config = navigationRequest.config;
		if (config != null) {
			// A config for any other screen leaves the bottom frame as it was.
			if (elaborationStartClasses.contains(navigationRequest.fragmentClass)) {
				binding.bottomFrame.removeAllViews();
				Class<? extends View> nestedViewClass = config.viewClass;
				try {
					// The view class needs a constructor taking a Context and must be a BaseView;
					// reflection failures are logged, but a failed cast is not caught.
					BaseView child = (BaseView) nestedViewClass
						.getConstructor(Context.class)
						.newInstance(requireContext());
					child.setViewData(config.viewData);

					// scroll | enterAlways | enterAlwaysCollapsed
					AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
					// 13 is 1 + 4 + 8 in AppBarLayout's scroll flag bits.
					params.setScrollFlags(13);
					binding.collapsingToolbar.setLayoutParams(params);

					binding.bottomFrame.addView(child);
					LearnContainerFragment parent = (LearnContainerFragment) requireParentFragment();
					// Runs after the child is added so the parent can measure the new bottom
					// frame; the parent must be a LearnContainerFragment.
					parent.resetToolbarHeight();
				} catch (IllegalAccessException | java.lang.InstantiationException | NoSuchMethodException | InvocationTargetException e) {
					Timber.e(e);
				}
			}
		} else {
			// remove nested view
			binding.bottomFrame.removeAllViews();
		}
	}

	public final void setScrollFlags(boolean scroll)
	{
		AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
		// The old flags are cleared first; scroll true gives 2|1 = 3 (exitUntilCollapsed), and
		// false gives 4|1 = 5 (enterAlways).
		params.setScrollFlags(0);
		// scroll combined with exitUntilCollapsed or enterAlways
		params.setScrollFlags((scroll ? 2 : 4) | 1);
		// Setting the params again makes the new flags take effect.
		binding.collapsingToolbar.setLayoutParams(params);
	}

	public final void applyStyleForClass(NestedFragmentClasses nestedFragment)
	{
		// Green is applied to every screen first and then overridden, with the white-text list
		// winning over the elaboration start list; this method sets the collapsing background only
		// from the green style.
		Class<? extends NestedFragment> fragmentClass = nestedFragment.nestedClass;
		ToolbarStyle defaultStyle = ToolbarStyle.GREEN;
		applyStyle(defaultStyle);
		binding.collapsingToolbar.setBackground(
			ContextCompat.getDrawable(requireContext(), defaultStyle.getBackgroundRes()));
		binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), defaultStyle.getTextRes()));
		if (whiteTextClasses.contains(fragmentClass)) {
			ToolbarStyle style = ToolbarStyle.WHITE;
			applyStyle(style);
			binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), style.getTextRes()));
		} else if (elaborationStartClasses.contains(fragmentClass)) {
			ToolbarStyle style = ToolbarStyle.TRANSPARENT_ON_GREEN;
			applyStyle(style);
			binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), style.getTextRes()));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OnTopMenuToggleEvent e)
	{
		toggleEvent = e;
		toolbarState.expanded = e.open;
		if (e.open) {
			showCloseIcon();
			// Opening the menu shows the close icon, sets flags 3 and collapses the app bar with
			// animation.
			setScrollFlags(true);
			binding.appBar.setExpanded(false, true);
		} else {
			// Closing restores the screen's own icon. The elaboration start screen gets flags 13
			// and expands; any other screen gets flags 5 if it is in scrollFlagClasses and 3 if
			// not.
			applyClassToolbarState(nestedClass);
			if (elaborationStartClasses.contains(nestedClass)) {
				// scroll | enterAlways | enterAlwaysCollapsed
				AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
				params.setScrollFlags(13);
				binding.collapsingToolbar.setLayoutParams(params);
				binding.appBar.setExpanded(true, true);
			} else {
				setScrollFlags(!scrollFlagClasses.contains(nestedClass));
				// Content screens are also expanded and have the app bar and its scrolling
				// re-enabled.
				if (contentClasses.contains(nestedClass)) {
					binding.appBar.setExpanded(true, true);
					setAppBarEnabled(true);
				}
			}
		}
	}

	@Override
	public final Class<? extends NestedHostFragment> getActiveViewClass()
	{
		// The toolbar serves screens hosted by LearnContainerFragment.
		return LearnContainerFragment.class;
	}
}
