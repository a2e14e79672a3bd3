package nested;

import android.view.View;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener of RequireAccountFragment (kind 0: its skip button): leaves the screen without an
 * account, as back does.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SkipClickListener(Object owner, int kind) {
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
