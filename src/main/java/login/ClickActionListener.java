package login;

import android.view.View;

import bus.BusPosts;

import events.MessageBus;

import app.ui.event.RequestBuilder;

/**
 * Action 0 posts a dismiss on the bus. Any other action publishes a fixed text message.
 */
public final class ClickActionListener implements View.OnClickListener {

    public ClickActionListener(int action) {
        this.action = action;
    }

    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                BusPosts.postDismiss(MessageBus.getInstance());
                break;
            default:
                MessageBus.getInstance().publish(new RequestBuilder("Funkcjonalność nie jest jeszcze dostępna"));
                break;
        }
    }
}
