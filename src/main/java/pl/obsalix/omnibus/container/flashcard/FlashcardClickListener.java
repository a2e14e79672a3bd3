package pl.obsalix.omnibus.container.flashcard;

import android.view.View;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listeners of the flashcard screens; the kind picks one.
 * 1: a tap on the single-player instruction card closes the instruction and goes back to the cards.
 */
public final class FlashcardClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FlashcardClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                EventBus.getDefault().post(new BackPressedEvent());
                break;
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
