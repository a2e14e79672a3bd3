/*
 * Reacts to a lost live session in LearnFlashcardFragment. It disposes the given
 * CompositeDisposable, marks the fragment's session closed, then posts an LwsDisconnectEvent
 * followed by a RequestBuilder carrying the lws_disconnect_error text on the default EventBus. The
 * consumed value itself is ignored.
 */
package pl.obsalix.omnibus.container.flashcard;

import events.LwsDisconnectEvent;
import app.ui.event.RequestBuilder;

import pl.obsalix.omnibus.R;
import org.greenrobot.eventbus.EventBus;

public final class LwsErrorConsumer implements java.util.function.Consumer {

    public final LearnFlashcardFragment fragment;
    public final io.reactivex.disposables.CompositeDisposable subscription;

    public LwsErrorConsumer(LearnFlashcardFragment fragment, io.reactivex.disposables.CompositeDisposable subscription) {
        this.fragment = fragment;
        this.subscription = subscription;
    }

    @Override
    public void accept(Object result) {
        subscription.dispose();
        fragment.sessionClosed = true;
        EventBus.getDefault().post(new LwsDisconnectEvent());
        EventBus.getDefault().post(new RequestBuilder(fragment.getString(R.string.lws_disconnect_error)));
    }

}
