/*
 * Dispatches clicks by the case number given at construction and casts owner to the screen or view
 * holder that case expects. Cases 2 and 13 send a back press to the activity, 6 removes the
 * selected notes, 7 cancels the olympiad, 8 runs a profile menu item's action and 9 opens the
 * friend search. Unknown numbers throw when clicked. Each case reads owner's fields directly, so
 * owner must match the type its case expects.
 */
package com.google.android.material.textfield;

import android.view.View;

import app.notes2.OnNotesDeletedEvent;
import app.profile.ProfileMenuAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.flashcard.LearnFlashcardInstructionSinglePlayerFragment;
import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.notes.list.NotesListAdapter;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.search.SearchFragment;

/**
 * Shrinker-made group of the app's click listeners; the case number picks the action for the
 * owner it was built with.
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public c_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 2: {
                // The instruction is read: back to the flashcards.
                LearnFlashcardInstructionSinglePlayerFragment fragment = (LearnFlashcardInstructionSinglePlayerFragment) owner;
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 6: {
                // Removes the selected notes; they stay restorable until the snackbar goes.
                NotesFragment fragment = (NotesFragment) owner;
                NotesListAdapter adapter = fragment.adapter;
                // With nothing selected the click does nothing: no snapshot is taken and no event
                // is posted.
                int count = adapter.selectedItems.size();
                if (count == 0) {
                    break;
                }
                // previousItems gets the whole list as it was, and pendingItems collects the
                // removed notes, so both are kept for a later restore. Clearing first drops any
                // older snapshot.
                adapter.previousItems.clear();
                adapter.previousItems.addAll(adapter.items);
                adapter.pendingItems.addAll(adapter.selectedItems);
                // Example: items A,B,C with B and C selected leaves items as A, previousItems as
                // A,B,C and pendingItems as B,C, plus any notes already pending, since
                // pendingItems is not cleared.
                ArrayList<NotePreviewItemWrapper> remaining = new ArrayList<>(adapter.items);
                remaining.removeAll(adapter.selectedItems);
                adapter.items = remaining;
                adapter.setMode(1);
                // The event carries the selection size, which is the number of notes removed.
                EventBus.getDefault().post(new OnNotesDeletedEvent(count));
                // The flag is true while notes remain after the removal.
                fragment.updateEmptyState(!adapter.items.isEmpty());
                break;
            }
            case 7: {
                OlympiadQuestionFragment fragment = (OlympiadQuestionFragment) owner;
                fragment.cancelOlympiad();
                break;
            }
            case 8: {
                ProfileMenuAdapter.NotificationViewHolder holder = (ProfileMenuAdapter.NotificationViewHolder) owner;
                // The row's item carries its own action, and this listener only runs it.
                holder.item.action.run();
                break;
            }
            case 9: {
                // Add friends: the user search.
                ProfileFriendsNestedFragment fragment = (ProfileFriendsNestedFragment) owner;
                ProfileFriendsSearchFragment search = new ProfileFriendsSearchFragment();
                search.setFragmentData(ProfileFriendsSearchFragment.createData());
                fragment.showNextFragment(search);
                break;
            }
            case 13: {
                SearchFragment fragment = (SearchFragment) owner;
                fragment.requireActivity().onBackPressed();
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
