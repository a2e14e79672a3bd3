package errors;

import android.content.Context;

/** A {@link MessageErrorHandler} registered as an error action. */
public final class MessageAction extends MessageErrorHandler {
    public MessageAction(Context context, int messageResId) {
        super(context, messageResId);
    }
}
