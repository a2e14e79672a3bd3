/*
 * Runs one of several tap actions, chosen by the caseId fixed at construction and applied to the
 * owner object passed with it. Each case casts owner to the type it expects, so pairing a case
 * with an owner of another type throws ClassCastException at the first tap, and an unlisted caseId
 * throws IllegalStateException. Some cases call the owning fragment or holder directly, while
 * others only post an event on the default EventBus and leave the work to its subscribers.
 */
package com.google.android.material.textfield;

import android.view.View;

import app.learn2.ContentMoreFragment;
import app.profile.ProfileMenuAdapter;
import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import app.ui.event.ShowProfileDetailsEvent;

import events.UndoRemovalEvent;

import login.RegisterBaseFragment;

import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseNoPartnersFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.progress.ProgressItem;
import pl.obsalix.omnibus.container.notes.editor.NoteIdHolder;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.profile.friends.FriendsAdapter;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.event.TransitionParams;

/**
 * Shrinker-made group of the app's click listeners; the case number picks the action for the
 * owner it was built with.
 */
public final class y_2 implements View.OnClickListener {
    /**
     * Object the chosen case acts on; nothing checks its type until onClick casts it.
     */
    public final Object owner;
    public final int caseId;

    public y_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        // caseId is read on each tap; only cases 3, 4, 5 and 8 to 15 are handled.
        switch (caseId) {
            case 3: {
                LearnFlashcardPartnerChooseNoPartnersFragment fragment = (LearnFlashcardPartnerChooseNoPartnersFragment) owner;
                // Goes through the activity's back handling, the same path as the system back key.
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 4: {
                // Retry after a failed load.
                ContentMoreFragment fragment = (ContentMoreFragment) owner;
                // Loading is shown and the error view hidden before the new paged list is
                // submitted, so the old error does not stay visible while the reload runs.
                fragment.setLoading(true);
                fragment.binding.errorView.setVisibility(View.GONE);
                fragment.adapter.submitList(fragment.pagedLoader.buildPagedList());
                break;
            }
            case 5: {
                ((ProgressItem) owner).onClickListener.run();
                break;
            }
            case 8: {
                // Tapping the error hides it.
                RegisterBaseFragment fragment = (RegisterBaseFragment) owner;
                fragment.binding.errorText.setVisibility(View.GONE);
                break;
            }
            case 9: {
                // A new note: the editor with note id 0.
                NotesFragment fragment = (NotesFragment) owner;
                NotesEditorFragment editor = new NotesEditorFragment();
                editor.setFragmentData(NotesEditorFragment.createData(new NoteIdHolder(0L), 0L));
                fragment.showNextFragment(editor);
                break;
            }
            case 10: {
                // Back from the break screen to the question.
                OlympiadQuestionFragment fragment = (OlympiadQuestionFragment) owner;
                fragment.showScreen(1);
                break;
            }
            case 11: {
                ProfileMenuAdapter.ItemViewHolder holder = (ProfileMenuAdapter.ItemViewHolder) owner;
                // The action is read from the item bound at tap time, so a recycled holder runs
                // the action of its current item.
                holder.item.action.run();
                break;
            }
            case 12: {
                // Removes the friends selected in the list.
                EventBus.getDefault().post(new UndoRemovalEvent());
                break;
            }
            case 13: {
                // In selection mode a tap toggles the friend, otherwise it opens the profile.
                FriendsAdapter.FriendViewHolder holder = (FriendsAdapter.FriendViewHolder) owner;
                // getBindingAdapter returns null for a holder not bound to an adapter, and that
                // case falls through to opening the profile.
                FriendsAdapter adapter = (FriendsAdapter) holder.getBindingAdapter();
                if (adapter != null && adapter.selectionMode != 1) {
                    holder.toggleSelection(holder.friend);
                } else {
                    EventBus.getDefault().post(new ShowProfileDetailsEvent(holder.friend.friend));
                }
                break;
            }
            case 14: {
                // Nothing saved yet: on to learning.
                EventBus.getDefault().post(new FragmentTransition(new TransitionParams(LearnContainerFragment.class)));
                break;
            }
            case 15: {
                WelcomeFragment fragment = (WelcomeFragment) owner;
                fragment.registerGuest();
                break;
            }
            default:
                // Reached only when the listener was built with a case not listed above.
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
