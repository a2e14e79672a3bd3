/*
 * Runnable that hands the default EventBus to EventBusPoster.post each time it runs.
 */
package app.ui.handlers;

import org.greenrobot.eventbus.EventBus;

public final class PostEventRunnable implements Runnable{

    @Override
    public final void run() {
        events.EventBusPoster.post(EventBus.getDefault());
    }
}
