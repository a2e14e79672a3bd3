/*
 * Click listener that hands the default EventBus to EventBusPoster.post; both switch branches make
 * that same call, so actionId does not change what a click does.
 */
package app.ui.handlers;

import android.view.View;
import org.greenrobot.eventbus.EventBus;

public final class PostEventClickListener implements View.OnClickListener {

    public final int actionId;

    @Override
    public void onClick(final View view) {
        switch (actionId) {
            case 0:
                events.EventBusPoster.post(EventBus.getDefault());
                break;
            default:
                events.EventBusPoster.post(EventBus.getDefault());
                break;
        }
    }

    public PostEventClickListener(int actionId) {
        this.actionId = actionId;
    }
}
