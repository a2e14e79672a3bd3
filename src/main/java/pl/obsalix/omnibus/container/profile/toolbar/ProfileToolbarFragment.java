/*
 * Configures the profile section's toolbar from event-bus notifications. Each time a nested
 * fragment becomes active, onActiveViewEvent checks its class against four class lists. Those
 * checks decide whether the toolbar is shown, which style and title color apply, and whether the
 * navigation icon is a close icon or a back arrow. The active class is kept in
 * currentFragmentClass so that, when the top menu closes, the icon can be restored to match it.
 * The title comes from navigation requests, and this toolbar reports ProfileContainerFragment as
 * its host class.
 */
package pl.obsalix.omnibus.container.profile.toolbar;

import androidx.annotation.ColorRes;

import pages.WhitePageFragment;
import pages.WhiteSubpageFragment;

import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;

import app.menu3.OnTopMenuToggleEvent;

import login.RegistrationBenefitsFragment;
import login.MyIdentifierFragment;

import app.notifications.NotificationsFragment;

import app.profile.ProfileContainerFragment;
import app.profile.ProfileDetailsFragment;
import app.profile.ProfileFragment;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment;
import app.ui.handlers.ToolbarStyle;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.profile.UCropNestedFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileBadgeDetailsFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.container.profile.sets.ProfileMySetsFragment;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotificationDialogFragment;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.Subscribe;

public class ProfileToolbarFragment extends ToolbarFragment {

	/**
	 * Last class reported by onActiveViewEvent. It is null before the first event, and null is in
	 * none of the lists, so the back arrow is chosen.
	 */
	public Class<? extends NestedFragment> currentFragmentClass;
	/**
	 * Classes that show a close icon instead of the back arrow, both on activation and after the
	 * top menu closes.
	 */
	public List<Class> collectibleFragmentClasses = Arrays.asList(ProfileTrophyDetailsFragment.class,
			ProfileBadgeDetailsFragment.class,
			NewSchoolYearNotificationDialogFragment.class);
	/**
	 * Classes shown without a toolbar; every other class gets addToolbar.
	 */
	public List<Class> fullscreenFragmentClasses = Arrays.asList(ProfileFragment.class,
			RequireAccountFragment.class,
			ProfileFriendsSearchFragment.class,
			FullscreenErrorFragment.class,
			RegistrationBenefitsFragment.class,
			MyIdentifierFragment.class);
	/**
	 * Classes with the green style and a white title. ProfileFriendsSearchFragment is also in the
	 * fullscreen list, so its toolbar is removed but the green style is still applied.
	 */
	public List<Class> greenToolbarFragmentClasses = Arrays.asList(UCropNestedFragment.class,
			ProfileFriendsSearchFragment.class,
			ProfileDetailsFragment.class);
	/**
	 * Classes with the white style. The green list is checked first, so a class in both lists
	 * would be green.
	 */
	public List<Class> whiteToolbarFragmentClasses = Arrays.asList(WhitePageFragment.class,
			ProfileMySetsFragment.class,
			NotificationsFragment.class,
			WhiteSubpageFragment.class);

	/**
	 * While the top menu is open the close icon is always shown. Once it closes, the icon follows
	 * the same rule as the end of onActiveViewEvent.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OnTopMenuToggleEvent event) {
		if (event.open) {
			showCloseIcon();
		} else {
			if (collectibleFragmentClasses.contains(currentFragmentClass)) {
				showCloseIcon();
			} else {
				showBackArrow();
			}
		}
	}

	@Override
	public final void onActiveViewEvent(NestedFragmentClasses event) {
		super.onActiveViewEvent(event);

		// Stored before the checks so that a later OnTopMenuToggleEvent sees the same class.
		currentFragmentClass = event.nestedClass;

		if (fullscreenFragmentClasses.contains(currentFragmentClass)) {
			removeToolbar();
		} else {
			addToolbar();
		}

		// Classes in neither the green nor the white list keep this transparent style.
		ToolbarStyle style = ToolbarStyle.TRANSPARENT_ON_WHITE;
		if (greenToolbarFragmentClasses.contains(event.nestedClass)) {
			style = ToolbarStyle.GREEN;
		} else if (whiteToolbarFragmentClasses.contains(event.nestedClass)) {
			style = ToolbarStyle.WHITE;
		}
		applyStyle(style);

		// Only green toolbars get a white title; white and transparent toolbars use the dark text
		// color.
		@ColorRes int titleColorRes = greenToolbarFragmentClasses.contains(event.nestedClass) ?
				R.color.colorWhite : R.color.textDark;
		int titleColor = ContextCompat.getColor(requireContext(), titleColorRes);
		binding.titleText.setTextColor(titleColor);

		if (collectibleFragmentClasses.contains(currentFragmentClass)) {
			showCloseIcon();
		} else {
			showBackArrow();
		}
	}

	@Override
	public final void onToolbarNameChangeEvent(NavigationRequest event) {
		super.onToolbarNameChangeEvent(event);

		// An empty title falls back to the tag: title "" with tag "Friends" shows "Friends". The
		// title must not be null, or isEmpty throws.
		String toolbarTitle = event.title.isEmpty() ? event.tag : event.title;
		binding.titleText.setText(toolbarTitle);
	}

	@Override
	public final Class<? extends NestedHostFragment> getActiveViewClass() {
		return ProfileContainerFragment.class;
	}
}
