package inappmessaging;

import callbacks.DisplayCallbacksFactory;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

/**
 * The app's in-app messaging entry: the display that shows triggered messages (none until one is
 * set) and the factory of each message's callbacks.
 */
public final class InAppDisplayHolder {
    public FirebaseInAppMessagingDisplay display;
    public final DisplayCallbacksFactory callbacksFactory;

    public InAppDisplayHolder(DisplayCallbacksFactory callbacksFactory) {
        this.callbacksFactory = callbacksFactory;
    }
}
