package nested;

import android.view.View;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener of RequireAccountFragment (kind 0: its close (X) button): leaves the screen without an
 * account, as back does.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public CloseClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                EventBus.getDefault().post(new BackPressedEvent());
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
