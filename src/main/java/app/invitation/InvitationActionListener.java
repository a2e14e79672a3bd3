/*
 * Serves two unrelated click handlers through one View.OnClickListener, chosen by kind. The three
 * Object fields are cast to different types in each branch. Kind 0 hands a friend invitation click
 * to FriendInvitationNotification.onNotificationClick, and any other kind handles a bottom menu
 * tab click.
 */
package app.invitation;

import android.view.View;

import app.menu.MenuTabView;

import app.content.AppRepository;

import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.ContainerConfig;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.fcm.friendinvitation.FriendInvitationNotification;
import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.traffic.Traffic;

public final class InvitationActionListener implements View.OnClickListener {
    /**
     * Holds the Notification for kind 0 and the ContainerConfig for other kinds; a mismatched type
     * throws ClassCastException on click.
     */
    public final Object notification;

    public final Object payload;

    public final Object target;
    // Selects which of the shared click handlers runs.
    public final int kind;

    public InvitationActionListener(final int kind, final Object target, final Object notification, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.notification = notification;
        this.payload = payload;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0:
                FriendInvitationNotification.onNotificationClick((FriendInvitationNotification) target, (Notification) notification, (AppRepository) payload, view);
                break;
            default:
                // Logs a traffic event labelled with the tab's localized name from the
                // ContainerConfig, then posts a FragmentTransition carrying the TransitionParams
                // on the default EventBus.
                final MenuTabView cohort = (MenuTabView) target;
                final ContainerConfig cohort2 = (ContainerConfig) notification;
                final TransitionParams cohort3 = (TransitionParams) payload;
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.BOTTOM_MENU_CLICK, cohort.getContext().getString(cohort2.getNameResource()));
                EventBus.getDefault().post(new FragmentTransition(cohort3));
                break;
        }
    }
}
