/*
 * Base fragment that owns a Toolbar, installs it as the host AppCompatActivity's support action
 * bar, styles it and maps navigation icons to click actions. Navigation icons are keyed by their
 * drawable resource id in navigationActions, and setNavigationIcon attaches a
 * ToolbarNavigationClickListener that runs the entry for that key. Sticky main-thread EventBus
 * events drive it: a NestedFragmentClasses event for this subclass's container records the active
 * view and reinstalls the toolbar. Later NavigationRequest events are passed on only when they
 * match that active view. Most methods dereference toolbar, so they need setToolbar first and must
 * not run after onDestroyView.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import app.ui.event.NavigationRequest;
import app.ui.event.ToolbarColorSetEvent;
import app.ui.event.NestedFragmentClasses;

import app.log.Logger2;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.BaseFragment;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class ToolbarFragment2 extends BaseFragment {

    /**
     * Icon value that means no navigation icon; it is also the key for the action used in that
     * state.
     */
    private static final int DEFAULT_ACTION = -1;   //schowaj

    /**
     * Null until a matching NestedFragmentClasses event arrives; NavigationRequest events are
     * ignored until then.
     */
    public NestedFragmentClasses activeView;
    public Toolbar toolbar;
    /**
     * Null until applyStyle runs; while it is null, navigation icons are left untinted.
     */
    public ToolbarStyle toolbarStyle;

    /**
     * Keyed by navigation icon resource id or DEFAULT_ACTION; only keys registered here have an
     * action for the navigation click to run.
     */
    public final SparseArray<Runnable> navigationActions = new SparseArray<>();

    public ToolbarFragment2() {
        navigationActions.put(DEFAULT_ACTION, new m4.c_2(1));
        Runnable rb = new PostEventRunnable();
        // The back arrow and the close icon share one PostEventRunnable, so both clicks post
        // through EventBusPoster.
        navigationActions.put(R.drawable.ic_nav_arrow_back, rb);
        navigationActions.put(R.drawable.ic_close, rb);
    }

    public abstract Class<? extends NestedHostFragment> getActiveViewClass();

    public final void setToolbar(final Toolbar toolbar) {
        this.toolbar = toolbar;
        Logger2.forest.debug("======   setToolbar for: %s", this.hashCode());
        // Clearing the support action bar first makes the activity drop the bar it held before the
        // new toolbar is installed.
        setActionBarToolbar(null);
        setActionBarToolbar(toolbar);
    }

    public final void setNavigationIcon(int iconRes) {
        if (iconRes == DEFAULT_ACTION) {
            // DEFAULT_ACTION removes the icon, but a click listener for that key is still attached
            // below.
            toolbar.setNavigationIcon(null);
        } else {
            Drawable navigationIcon;
            if (toolbarStyle != null) {
                Context context = requireContext();
                int iconsRes = toolbarStyle.getIconsRes();
                navigationIcon = ContextCompat.getDrawable(context, iconRes);
                Objects.requireNonNull(navigationIcon);
                // mutate gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                navigationIcon = navigationIcon.mutate();
                // The tint comes from the style's iconsRes color, so applyStyle must run before
                // this call for the icon to match the style.
                DrawableCompat.setTint(navigationIcon, ContextCompat.getColor(context, iconsRes));
                DrawableCompat.setTintMode(navigationIcon, PorterDuff.Mode.SRC_ATOP);
            } else {
                navigationIcon = ContextCompat.getDrawable(requireContext(), iconRes);
                Objects.requireNonNull(navigationIcon);
            }
            toolbar.setNavigationIcon(navigationIcon);
        }
        // The icon resource id is also the lookup key in navigationActions.
        toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(ToolbarFragment2.this, iconRes));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view; methods that use toolbar must not be called until setToolbar
        // runs again.
        toolbar = null;
        Logger2.forest.debug("======   onDestroyView for: %s", this.hashCode());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final NestedFragmentClasses e) {
        // is it correct container item?
        if (getActiveViewClass().equals(e.containerClass)) {
            Logger2.forest.debug("======   ActiveViewEvent for: %s", this.hashCode());
            Logger2.forest.debug("====   set: %s, %s", this.hashCode(), toolbar);
            // Makes this fragment's toolbar the activity's action bar again when its container
            // becomes the active one.
            setActionBarToolbar(toolbar);
            onActiveViewEvent(e);
            // Posted after onActiveViewEvent and carries the current toolbarStyle, which is null
            // if applyStyle has not run.
            EventBus.getDefault().post(new ToolbarColorSetEvent(toolbarStyle));
        }
    }

    public void onActiveViewEvent(NestedFragmentClasses newView) { //fragment glowny kontenera podczas przelaczania
        // Stored so that NavigationRequest events can be matched against newView.nestedClass.
        activeView = newView;
        Logger2.forest.debug("======   onActiveViewEvent for: %s, %s", getClass().getSimpleName(), newView.nestedClass);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final NavigationRequest e) {
        // Only requests for the fragment class currently shown in this container reach
        // onToolbarNameChangeEvent.
        if (activeView != null && e.fragmentClass.equals(activeView.nestedClass)) {
            onToolbarNameChangeEvent(e);
        }
    }

    /**
     * Hook for subclasses; this base version only logs.
     */
    public void onToolbarNameChangeEvent(NavigationRequest e) {
        Logger2.forest.debug("======    onToolbarNameChangeEvent for: %s, new name: %s", getClass().getSimpleName(), e.tag);
    }

    public final void addToolbar() {
        Logger2.forest.debug("====   add toolbar for: %s", getClass().getSimpleName());
        // toolbar must already be set, because the next line needs a non-null action bar.
        if (getAppCompatActivity().getSupportActionBar() == null) {
            setActionBarToolbar(toolbar);
        }
        if (!getAppCompatActivity().getSupportActionBar().isShowing()) {
            getAppCompatActivity().getSupportActionBar().show();
        }
    }

    public final void removeToolbar() {
        Logger2.forest.debug("====   remove toolbar for: %s", getClass().getSimpleName());
        // Needs an installed action bar. After hiding, the toolbar is detached and the style is
        // reset to TRANSPARENT_ON_WHITE, which still needs toolbar to be non-null.
        getAppCompatActivity().getSupportActionBar().hide();
        setActionBarToolbar(null);
        applyStyle(ToolbarStyle.TRANSPARENT_ON_WHITE);
    }

    public final void setActionBarToolbar(Toolbar toolbar) {
        getAppCompatActivity().setSupportActionBar(toolbar);
        if (toolbar != null) {
            ActionBar actionBarToolbar = getAppCompatActivity().getSupportActionBar();
            Objects.requireNonNull(actionBarToolbar);
            // The title display is turned off on every toolbar installed here; passing null only
            // clears the action bar.
            actionBarToolbar.setDisplayShowTitleEnabled(false);
        }
    }

    public final AppCompatActivity getAppCompatActivity() {
        // requireActivity throws IllegalStateException when the fragment is detached, and the host
        // must be an AppCompatActivity for the cast.
        return (AppCompatActivity) requireActivity();
    }

    public final void applyStyle(ToolbarStyle toolbarStyle) {
        // Stored before use so later setNavigationIcon calls tint with this style.
        this.toolbarStyle = toolbarStyle;
        toolbar.setBackgroundResource(toolbarStyle.getBackgroundRes());
        // the style holds a color resource, so resolve it to a color value
        toolbar.setTitleTextColor(ContextCompat.getColor(toolbar.getContext(), toolbarStyle.getTextRes()));
    }

    /**
     * Makes the toolbar view visible again and shows it as the action bar.
     */
    public final void showToolbar() {
        toolbar.setVisibility(android.view.View.VISIBLE);
        addToolbar();
    }

    public final void showBackArrow() {
        // The click on this icon runs the shared PostEventRunnable registered in the constructor,
        // as does the close icon's click.
        setNavigationIcon(R.drawable.ic_nav_arrow_back);
    }

    public final void showCloseIcon() {
        setNavigationIcon(R.drawable.ic_close);
    }
}
