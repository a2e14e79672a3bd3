/*
 * Handles a click by passing the default EventBus to EventBusPoster.post; the clicked view is
 * ignored.
 */
package ranking.ui;

import android.view.View;

import org.greenrobot.eventbus.EventBus;


import events.EventBusPoster;

public final class RankingInfoClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View _unused) {
        EventBusPoster.post(EventBus.getDefault());
    }
}
