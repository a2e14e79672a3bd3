/*
 * Runs one of seven click actions on its target, chosen by actionId: ids 0 to 5 each cast target
 * to a specific type, and any other id treats it as a SelectAvatarView. The actions reach the rest
 * of the app through direct method calls, analytics events, navigation helpers and the default
 * EventBus. A target of the wrong runtime type makes the click throw ClassCastException.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment;
import pl.obsalix.omnibus.container.view.SelectAvatarView;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.traffic.Traffic;

import app.common.NavigationUtils;
import events.PopNestedFragmentEvent;
import app.ui.event.ContainerHolder;
import app.ui.event.FragmentTransition;
import friends.InviteActions;
import app.invites.InvitesAdapter;
import app.invites.InvitesView;
import app.profile.ProfileDetailsFragment;
import org.greenrobot.eventbus.EventBus;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; picks the switch branch.
     */
    public final int actionId;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0:
                RequireAccountFragment requireAccountFragment = (RequireAccountFragment) target;
                // The terms page opens through a generic VIEW intent on a URL built from HOME_URL.
                String terms = SubjectConstants.HOME_URL + "/regulamin.html";
                requireAccountFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(terms)));
                break;
            case 1:
                LearnFlashcardSummaryFragment learnFlashcardSummaryFragment = (LearnFlashcardSummaryFragment) target;
                learnFlashcardSummaryFragment.onNextClick();
                break;
            case 2:
                LearnQuizStartFragment learnQuizStartFragment = (LearnQuizStartFragment) target;
                LearnQuizStartFragment.loadQuiz(learnQuizStartFragment);
                break;
            case 3:
                CommonBreakFragment commonBreakFragment = (CommonBreakFragment) target;
                // The cancel confirmation is logged with the item id before any navigation.
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.TEST_CANCEL_CONFIRM, String.valueOf(commonBreakFragment.fragmentData.getItemId()));
                // When eventData is set, the break screen leaves for eventData's class unless that
                // class equals its parent host's class, in which case it falls through to the pop
                // below. Without eventData it always pops.
                if (commonBreakFragment.eventData != null) {
                    Class<?> fragmentClass = commonBreakFragment.eventData.getClass();
                    // The parent must be a NestedHostFragment; otherwise StructureException is
                    // thrown before any navigation.
                    if (!(commonBreakFragment.getParentFragment() instanceof NestedHostFragment)) {
                        throw new NestedFragment.StructureException();
                    }
                    Class<?> targetClass = ((NestedHostFragment) commonBreakFragment.getParentFragment()).getClass();

                    if (fragmentClass != targetClass) {
                        // Sticky events stay on the bus for later subscribers, so the
                        // ContainerHolder is removed before the navigation registers new ones.
                        EventBus.getDefault().removeStickyEvent(ContainerHolder.class);
                        NavigationUtils.navigate(null, commonBreakFragment.eventData.getClass(), null, FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER);
                        // This break leaves the switch and skips the pop below.
                        break;
                    }
                }

                EventBus.getDefault().post(new PopNestedFragmentEvent());
                break;
            case 4:
                ProfileDetailsFragment profileDetailsFragment = (ProfileDetailsFragment) target;
                // The overlay is hidden only while menuEnabled is true; otherwise the click does
                // nothing.
                if (profileDetailsFragment.menuEnabled) {
                    profileDetailsFragment.progressOverlay.setVisible(false);
                }
                break;
            case 5:
                InvitesAdapter.InviteViewHolder inviteViewHolder = (InvitesAdapter.InviteViewHolder) target;
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FRIENDS_ADD_FRIEND_ACCEPT);
                InvitesAdapter.InvitesViewListener listener = inviteViewHolder.adapter.listener; //zaakceptuj
                Invitation invitation = inviteViewHolder.invitation;

                // The adapter's listener must be an InvitesView, because it is cast to reach the
                // view's subscriptions and component.
                InvitesView invitesView = (InvitesView) listener;
                // The disposable returned by InviteActions.handle joins invitesView.subscriptions
                // and is disposed along with them.
                invitesView.subscriptions.add(InviteActions.handle(invitesView.getContext(), invitesView.component, invitation,
                    invitesView.inviteAction(invitation), invitesView.inviteAction(invitation), null));
                break;
            default:
                // The default branch covers actionId 6 and any other value not matched above.
                SelectAvatarView selectAvatarView = (SelectAvatarView) target;
                selectAvatarView.chooseSource(1);
                break;
        }

    }

    public DialogActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
