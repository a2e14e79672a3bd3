package app.menu;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.s_2;

import app.databinding.TabBarItemBinding;

import app.events.NotificationsChangedEvent;
import app.events.ProfileChangedEvent;

import app.notifications.NotificationsFragment;

import app.profile.ProfileFragment;

import brataren.SessionManager;

import app.ui.event.NestedFragmentClasses;

import app.ui.handlers.NestedFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.ContainerConfig;
import pl.obsalix.omnibus.R;
import androidx.core.content.ContextCompat;

/**
 * Widok pojedyńczego menu w bottomBar
 */
public final class MenuTabView extends ConstraintLayout {
    public static final int NONE = 0;
    /**
     * powiaz kiedy zaznaczony juz dany tab
     */
    private static final int ON = 1;
    /**
     * powiaz kiedy przeskeujemy inny tab
     */
    private static final int OFF = 2;

    /**
     * Starts as OFF, so the first sticky event that does not match this tab returns early and only
     * a matching one animates.
     */
    public int state = OFF;
    /**
     * binding to our layout,
     */
    public TabBarItemBinding binding;
    /**
     * holds selected Tab data
     */
    public ContainerConfig selectedTab;
    /**
     * handles animating the Tab between selected and not selected states
     */
    public TransitionDrawable transition;

    public Class<? extends NestedFragment> contentClass;

    public MenuTabView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_menu_tab, this, true, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ProfileChangedEvent event) {
        //Ukrywamy czerwony punkt swiecacy nad ikonka z innym odcieniem
        //Nadajemy od razu wartosc po wejsciu do sekcji profil, aby na kolejnym ekranie sie czerwona kropka nie pokazala
        s_2.f(SessionManager.instance.offlinePrefs.sharedPrefs, "profileBottomNavNotificationButtonVisible", true);
        // Once that preference key reads true, the notifications handler keeps the dot hidden
        // whatever the unread count is.
        binding.actionButton.setVisibility(INVISIBLE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NestedFragmentClasses fragmentClasses) {
        // Stored before the state check, so the notifications handler sees the current nested
        // screen even when the tab state stays the same.
        this.contentClass = fragmentClasses.nestedClass;
        //check if the class matches with last stored Tab's managed Container class locally
        int state = selectedTab.getContainerFragmentClass().equals(fragmentClasses.containerClass) ? ON : OFF;
        //if nothing changes then skip animated changes and return
        if (state == this.state) {
            return;
        }
        //set the local state to correct new state
        this.state = state;
        // ON cross-fades to the active icon over the platform's short animation time, while OFF
        // jumps straight back to the first layer without animating.
        switch (state) { //according to state:
            case ON: //currently ON,
                //animate the Drawable switch to Active State Drawable
                transition.startTransition(getResources().getInteger(android.R.integer.config_shortAnimTime));
                //change the text color
                binding.label.setTextColor(ContextCompat.getColor(getContext(), R.color.colorMenuActive));
                break;
            case OFF: //currently OFF,
                //animate the Drawable switch back to not Active State Drawable
                transition.resetTransition();
                //change the text color
                binding.label.setTextColor(ContextCompat.getColor(getContext(), R.color.colorMenuInactive));
            default:
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final NotificationsChangedEvent event) {
        // Only the profile tab ever shows the unread dot.
        if (selectedTab == ContainerConfig.PROFILE) {
            final boolean unreadNotifications = event.unreadCount > 0;
            // The dot shows only when there are unread items, the current screen is neither
            // profile nor notifications, and the preference key is false or absent, since it
            // defaults to false.
            final boolean unreadButtonVisible = unreadNotifications &&
                    contentClass != ProfileFragment.class &&
                    contentClass != NotificationsFragment.class &&
                    !SessionManager.instance.offlinePrefs.sharedPrefs.getBoolean("profileBottomNavNotificationButtonVisible", false);
            binding.actionButton.setVisibility(unreadButtonVisible ? VISIBLE : INVISIBLE);
        }
    }
}
