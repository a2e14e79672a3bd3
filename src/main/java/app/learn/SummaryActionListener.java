/*
 * Click listener whose kind picks the action. Kinds 0 and 1 both call EventBusPoster.post with the
 * default EventBus, and any other kind posts a RequestBuilder with a fixed message.
 */
package app.learn;

import android.view.View;

import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

import events.EventBusPoster;

public final class SummaryActionListener implements View.OnClickListener {
    // Selects which of the shared click handlers runs.
    public final int kind;

    public SummaryActionListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0:
                EventBusPoster.post(EventBus.getDefault());
                break;
            case 1:
                EventBusPoster.post(EventBus.getDefault());
                break;
            default:
                // The message text is written inline here rather than read from a string resource.
                EventBus.getDefault().post(new RequestBuilder("Nie mo\u017cna usun\u0105\u0107"));
                break;
        }
    }
}
