/*
 * Toolbar for the olympiad container that restyles itself each time the active nested fragment
 * changes, by checking the fragment's class against three lists. The full-screen list decides
 * whether addToolbar or removeToolbar runs and whether a back arrow is shown. The white list picks
 * the white or green style with a matching title color, and the empty-title list clears the title.
 * Title change events set the title text, and a top menu toggle swaps the navigation icon between
 * close and back arrow.
 */
package pl.obsalix.omnibus.container.olympic.toolbar;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.Subscribe;

import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;

import java.util.Arrays;
import java.util.List;

import app.menu3.OnTopMenuToggleEvent;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyBadgesFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyTrophiesFragment;

import app.profile.ProfileDetailsFragment;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment;
import app.ui.handlers.ToolbarStyle;

public class OlympiadToolbarFragment extends ToolbarFragment {

    /**
     * The lists are matched by exact class through contains, so a subclass of a listed fragment
     * gets the default treatment; Arrays.asList makes them fixed-size.
     */
    public List<Class<? extends NestedFragment>> fullScreenFragments = Arrays.asList(ProfileDetailsFragment.class, RequireAccountFragment.class, ProfileMyTrophiesFragment.class, ProfileMyBadgesFragment.class);
    public List<Class<? extends NestedFragment>> whiteToolbarFragments = Arrays.asList(RequireAccountFragment.class, ProfileMyTrophiesFragment.class, ProfileMyBadgesFragment.class);

    public List<Class<? extends NestedFragment>> emptyTitleFragments = Arrays.asList(ProfileDetailsFragment.class, RequireAccountFragment.class);

    @Override
    public final Class<? extends NestedHostFragment> getActiveViewClass() {
        return OlympiadContainerFragment.class;
    }

    @Override
    public final void onActiveViewEvent(final NestedFragmentClasses nestedFragmentClasses) {
        super.onActiveViewEvent(nestedFragmentClasses);
        // handle full screen flag
        if (fullScreenFragments.contains(nestedFragmentClasses.nestedClass)) {
            addToolbar();
        } else {
            removeToolbar();
        }
        // some fragments have a white toolbar, the rest a green one
        if (whiteToolbarFragments.contains(nestedFragmentClasses.nestedClass)) {
            applyStyle(ToolbarStyle.WHITE);
            binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary));
        } else {
            applyStyle(ToolbarStyle.GREEN);
            binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        }

        // The back arrow is shown only for full-screen fragments; for any other fragment this
        // method leaves the navigation icon unchanged.
        if (fullScreenFragments.contains(nestedFragmentClasses.nestedClass)) {
            showBackArrow();
        }

        // some toolbar items need to have empty title
        if (emptyTitleFragments.contains(nestedFragmentClasses.nestedClass)) {
            // The title is cleared after style and color are applied, so ProfileDetailsFragment
            // and RequireAccountFragment show no title text.
            binding.titleText.setText("");
        }
    }

    @Override
    public final void onToolbarNameChangeEvent(final NavigationRequest navigationRequest) {
        super.onToolbarNameChangeEvent(navigationRequest);
        // title falls back to the tag when empty
        String toolbarTitle = navigationRequest.title.isEmpty() ? navigationRequest.tag : navigationRequest.title;
        binding.titleText.setText(toolbarTitle);
    }

    /**
     * Event triggered when menu has been toggled.
     *
     * @param evt info about openness
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OnTopMenuToggleEvent evt) {
        // An open menu shows the close icon and a closed one the back arrow, whatever fragment is
        // currently active.
        if (evt.open) {
            showCloseIcon();
        } else {
            showBackArrow();
        }
    }
}
