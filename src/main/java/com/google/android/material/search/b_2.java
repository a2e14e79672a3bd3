package com.google.android.material.search;

import android.view.View;

import app.callbacks.TaskCallbackRouter;
import app.invites.InvitesAdapter;
import app.model.account.ChangePasswordData;
import app.network.DataObject;
import app.profile.ProfileChangePasswordFragment;
import app.profile.ProfileDetailsFragment;
import app.ui.event.FragmentTransition;

import invitations.FriendInvitationHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import login.RegisterBaseFragment;
import login.RegisterDetailsFragment;

import noteevents.UndoNotesDeletionEvent;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.flashcard.edit.EditFlashcardSetFragment;
import pl.obsalix.omnibus.container.flashcard.edit.EditFlashcardSetTitlesFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.setbreak.CommonBreakFragment;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.auth.AuthMethod;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Shrinker-made group of the app's click listeners; the case number picks the action for the
 * owner it was built with.
 */
public final class b_2 implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public b_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 1: {
                // Social sign-in and account creation happen on the register screen of the login
                // container.
                RequireAccountFragment fragment = (RequireAccountFragment) owner;
                TransitionParams params = new TransitionParams(LoginContainerFragment.class);
                params.setFragmentDataForContainer(fragment.createLoginContainerData());
                params.setNestedClass(RegisterBaseFragment.class);
                EventBus.getDefault().post(new FragmentTransition(params));
                break;
            }
            case 2: {
                // The titles are kept in the data as they are edited; save moves on to the set,
                // which takes the title and the chosen topic.
                EditFlashcardSetTitlesFragment fragment = (EditFlashcardSetTitlesFragment) owner;
                EditFlashcardSetFragment next = new EditFlashcardSetFragment();
                next.setFragmentData(new EditFlashcardSetFragment.EditFlashcardSetFragmentData());
                next.set.setTitle(fragment.fragmentData.getEtTitle());
                next.set.setTopicId(fragment.binding.fourthSpinner.getSelectedId());
                fragment.showNextFragment(next);
                break;
            }
            case 3: {
                // Learning together again; the switch beside "Repeat the cards ... did not know"
                // (shown while a card is unlearned) leaves out the cards already learned.
                LearnFlashcardSummaryFragment fragment = (LearnFlashcardSummaryFragment) owner;
                fragment.learnAgain(!fragment.allFlashcardsLearned() && fragment.binding.modeSwitch.isChecked());
                break;
            }
            case 6: {
                // Continue: the break screen is closed and the learning underneath goes on.
                CommonBreakFragment fragment = (CommonBreakFragment) owner;
                fragment.pop();
                break;
            }
            case 7: {
                // The edit button opens the avatar source menu.
                RegisterDetailsFragment fragment = (RegisterDetailsFragment) owner;
                fragment.progressOverlay.setVisible(true);
                break;
            }
            case 8: {
                // The form's button: a valid e-mail and password go to the e-mail check, which
                // re-enables the button when it has an answer (EmailCheckSuccessConsumer,
                // RegisterBaseFragment.registerUser).
                RegisterBaseFragment fragment = (RegisterBaseFragment) owner;
                if (fragment.validateForm()) {
                    Traffic.getInstance().sendEvent(Traffic.TrafficEvent.REGISTER_NEXT_CLICK);
                    fragment.binding.cancelButton.setEnabled(false);
                    fragment.showProgress(R.string.wait_loading);
                    fragment.checkEmailAndRegister(null, fragment.emailField.getText().toString(),
                            fragment.passwordField.getText().toString(), AuthMethod.PASSWORD);
                }
                break;
            }
            case 9: {
                // Undo of a swiped note.
                EventBus.getDefault().post(new UndoNotesDeletionEvent());
                break;
            }
            case 10: {
                // The late answer was noted; continue loads the next question.
                OlympiadQuestionFragment fragment = (OlympiadQuestionFragment) owner;
                fragment.loadQuestion();
                break;
            }
            case 11: {
                // Sends the password change; a wrong old password is reported by the screen's
                // error handler, which also enables the button again.
                ProfileChangePasswordFragment fragment = (ProfileChangePasswordFragment) owner;
                String oldPassword = fragment.binding.oldPassword.getText().toString();
                String newPassword = fragment.binding.newPassword.getText().toString();
                fragment.binding.button.setEnabled(false);
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                TaskCallbackRouter onError = new TaskCallbackRouter(fragment, 5);
                ApiException.toSingle(fragment.profile.api.apiService.changePassword(
                                new DataObject<>(new ChangePasswordData(oldPassword, newPassword))))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (fragment.binding != null) {
                                fragment.pop();
                            }
                        }, error -> {
                            if (fragment.binding != null) {
                                fragment.binding.progressBar.setVisibility(View.INVISIBLE);
                                onError.accept(error);
                            }
                        });
                break;
            }
            case 12: {
                // The trophies button opens the shown user's trophies (any type but 1).
                ProfileDetailsFragment fragment = (ProfileDetailsFragment) owner;
                fragment.openCollectibles(2);
                break;
            }
            case 13: {
                InvitesAdapter.InviteViewHolder holder = (InvitesAdapter.InviteViewHolder) owner;
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FRIENDS_ADD_FRIEND_DECLINE);
                holder.binding.declineButton.setEnabled(false);
                holder.binding.acceptButton.setEnabled(false);
                FriendInvitationHandler.reject(holder.adapter.context, holder.adapter.component, holder.invitation,
                        () -> holder.itemView.setVisibility(View.GONE),
                        () -> {
                            holder.binding.declineButton.setEnabled(true);
                            holder.binding.acceptButton.setEnabled(true);
                        }, null);
                break;
            }
            case 16: {
                // A registered user goes straight on to learning.
                TransitionParams params = new TransitionParams(LearnContainerFragment.class);
                FragmentTransition transition = new FragmentTransition(params);
                transition.setOptions(FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER);
                EventBus.getDefault().post(transition);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
