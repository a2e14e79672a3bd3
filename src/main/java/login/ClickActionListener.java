/*
 * Click listener whose behavior is fixed by the action code passed at construction: code 0 posts
 * through EventBusPoster, and any other code posts a RequestBuilder with a fixed message text.
 */
package login;

import android.view.View;

import events.EventBusPoster;

import org.greenrobot.eventbus.EventBus;

import app.ui.event.RequestBuilder;

public final class ClickActionListener implements View.OnClickListener {

    public ClickActionListener(int action) {
        this.action = action;
    }

    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                EventBusPoster.post(EventBus.getDefault());
                break;
            default:
                EventBus.getDefault().post(new RequestBuilder("Funkcjonalność nie jest jeszcze dostępna"));
                break;
        }
    }
}
