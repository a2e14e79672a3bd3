package nested;

import android.view.View;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener without state (kind 0: a back arrow): goes back, as the system back does.
 */
public final class BackArrowClickListener implements View.OnClickListener {
    public final int kind;

    public BackArrowClickListener(int kind) {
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
