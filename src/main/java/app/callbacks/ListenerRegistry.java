/*
 * Holds the click, impression and dismiss listeners in three maps, each listener wrapped in an
 * entry object, next to the executor. Tasks such as ListenerNotifier and ListenerNotifyTask take
 * an entry and call its listener.
 */
package app.callbacks;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The app's listeners of in-app message clicks, impressions and dismissals, each run on the
 * registry's executor.
 */
public final class ListenerRegistry {
    public interface ClickListener {
        void messageClicked(InAppMessage message, Action action);
    }

    public interface ImpressionListener {
        void impressionDetected(InAppMessage message);
    }

    public interface DismissListener {
        void messageDismissed(InAppMessage message);
    }

    /**
     * ListenerNotifyTask kind 0 casts its owner to this type before calling messageClicked.
     */
    public static final class ListenerEntry {
        public final ClickListener listener;

        public ListenerEntry(ClickListener listener) {
            this.listener = listener;
        }
    }

    public static final class ImpressionListenerEntry {
        public final ImpressionListener listener;

        public ImpressionListenerEntry(ImpressionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * ListenerNotifier keeps one of these to reach the dismiss listener.
     */
    public static final class Registration {
        public final DismissListener listener;

        public Registration(DismissListener listener) {
            this.listener = listener;
        }
    }

    public final Executor executor;
    /**
     * LinkedHashMap keeps listeners in the order they were added, and putting an existing key
     * again replaces its entry in place.
     */
    public final Map<Object, ListenerEntry> actionListeners = new LinkedHashMap<>();
    public final Map<Object, ImpressionListenerEntry> impressionListeners = new LinkedHashMap<>();
    public final Map<Object, Registration> listeners = new LinkedHashMap<>();

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }
}
