/*
 * Click listener that, on every click, posts through EventBusPoster to the default EventBus and
 * keeps no state.
 */
package pl.obsalix.omnibus.container.learn.progress;

import android.view.View;

import events.EventBusPoster;
import org.greenrobot.eventbus.EventBus;

public final class ProgressClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        EventBusPoster.post(EventBus.getDefault());
    }

}
