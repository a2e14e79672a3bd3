package summaryui;

import android.view.View;

import events.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless click listeners of the summary screens; the kind picks one.
 * 1: the back button leaves the screen, as a back press does.
 */
public final class SummaryClickListener implements View.OnClickListener {
    public final int kind;

    public SummaryClickListener(int kind) {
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
