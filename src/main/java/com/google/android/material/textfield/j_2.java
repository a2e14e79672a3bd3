package com.google.android.material.textfield;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.response.ContentPreview;
import app.ui.event.SetClickedEvent;
import app.ui.handlers.DispatchingClickListener;

import friendlist.FriendItem;

import invite.InviteFriendEvent;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.flashcard.partner.LWSPartnerRejectedFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.handbook.LearnHandbookElementFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import ui.dialog.InvitationNotificationDialog;

/**
 * Shrinker-made group of the app's click listeners; the case number picks the action for the
 * owner it was built with.
 */
public final class j_2 implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public j_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 1: {
                // Create account: the register screen of the login container.
                new com.google.android.material.search.b_2(owner, 1).onClick(view);
                break;
            }
            case 4: {
                LWSPartnerRejectedFragment fragment = (LWSPartnerRejectedFragment) owner;
                fragment.isTopLevel();
                break;
            }
            case 6: {
                // The change-handbook row and the error row open the handbook choice.
                LearnHandbookElementFragment fragment = (LearnHandbookElementFragment) owner;
                Fragment parent = fragment.getParentFragment();
                if (parent instanceof LearnFragment) {
                    ((LearnFragment) parent).openHandbook();
                }
                break;
            }
            case 8: {
                // The last question is answered: the score.
                OlympiadQuestionFragment fragment = (OlympiadQuestionFragment) owner;
                fragment.openScoreScreen();
                break;
            }
            case 9: {
                // Invites the user shown in the row.
                Friend friend = ((FriendItem) owner).friend;
                AUser user = new AUser();
                user.id = friend.id;
                user.name = friend.name;
                user.imageId = friend.imageId;
                user.type = friend.type;
                EventBus.getDefault().post(new InviteFriendEvent(user));
                break;
            }
            case 10: {
                ProfileFriendsSearchFragment fragment = (ProfileFriendsSearchFragment) owner;
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 11: {
                // Accepting the invitation is the dialog's accept action.
                new DispatchingClickListener(owner, 6).onClick(view);
                break;
            }
            case 12:
                // A row of my sets: ProfileMySetsFragment opens its start screen in the learn
                // container, back leading to the list.
                EventBus.getDefault().post(new SetClickedEvent((ContentPreview) owner));
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
