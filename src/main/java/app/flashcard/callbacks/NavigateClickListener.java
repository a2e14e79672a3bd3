/*
 * Click listener that posts through EventBusPoster to the default EventBus; the kind 0 branch and
 * the default branch make the same call, so kind does not change what is posted.
 */
package app.flashcard.callbacks;

import android.view.View;

import events.EventBusPoster;
import org.greenrobot.eventbus.EventBus;

public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;

    public NavigateClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EventBusPoster.post(EventBus.getDefault());
                return;
            }
            default: {
                EventBusPoster.post(EventBus.getDefault());
                return;
            }
        }
    }
}
