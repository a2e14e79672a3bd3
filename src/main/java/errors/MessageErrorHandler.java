package errors;

import android.content.Context;

import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

/** Tells the user one fixed message (a string resource) for an error. */
public class MessageErrorHandler implements Runnable {
    public final Context context;
    public final int messageResId;

    public MessageErrorHandler(Context context, int messageResId) {
        this.context = context;
        this.messageResId = messageResId;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new RequestBuilder(context.getString(messageResId)));
    }
}
