package xl;

import android.content.Context;

import errors.MessageErrorHandler;

import io.reactivex.functions.Consumer;

/**
 * An error-code handler for ErrorDispatcher.addHandler: tells the user one fixed message (a string
 * resource) whatever code it is handed.
 */
public final class MessageHandler extends MessageErrorHandler implements Consumer {
    public MessageHandler(Context context, int messageResId) {
        super(context, messageResId);
    }

    @Override
    public void accept(Object code) {
        run();
    }
}
