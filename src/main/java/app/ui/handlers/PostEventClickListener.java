package app.ui.handlers;

import android.view.View;
import org.greenrobot.eventbus.EventBus;

public final class PostEventClickListener implements View.OnClickListener {

    public final int actionId;

    @Override
    public void onClick(final View view) {
        // Both branches make the same call, so actionId does not change behavior.
        switch (actionId) {
            case 0:
                c6.p_2.d(EventBus.getDefault());
                break;
            default:
                c6.p_2.d(EventBus.getDefault());
                break;
        }
    }

    public PostEventClickListener(int actionId) {
        this.actionId = actionId;
    }
}
