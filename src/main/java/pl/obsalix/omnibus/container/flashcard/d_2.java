package pl.obsalix.omnibus.container.flashcard;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import events.EventBusPoster;

import pl.obsalix.omnibus.container.notes.list.NotesFragment;

/**
 * Shrinker-made group of the app's click listeners (owner, case number).
 */
public final class d_2 implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public d_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 5:
                // Retry on the notes list's error view.
                ((NotesFragment) owner).loadNotes();
                return;
            case 13:
                // "Not now" on the new school year screen closes it.
                EventBusPoster.post(EventBus.getDefault());
                return;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
