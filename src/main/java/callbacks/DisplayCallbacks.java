/*
 * Holds everything one displayed in-app message's callbacks work with: the collaborators passed in
 * at construction and a holder that pairs the message with its metrics logger. Every field is
 * final and set once in the constructor, so an instance always refers to the same collaborators.
 * The rate limit, clock and schedulers come from the factory that builds the callbacks, while the
 * message and its triggering event change from one shown message to the next.
 */
package callbacks;

import app.callbacks.DataRepository;
import app.callbacks.DefaultDescriptorFactory;
import app.callbacks.InAppMessageHandler;
import app.callbacks.InAppMessageHolder;
import app.callbacks.ResponseCache;
import app.callbacks.SchedulingConfiguration;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;

/** The callbacks of one shown in-app message, with what records its impression and clicks. */
public final class DisplayCallbacks implements FirebaseInAppMessagingDisplayCallbacks {
    public final DefaultDescriptorFactory impressionStorage;
    public final Clock clock;
    public final SchedulingConfiguration schedulers;
    public final DataRepository rateLimiter;
    public final ResponseCache campaignCache;
    public final RateLimit rateLimit;
    public final InAppMessageHolder holder;
    public final String triggeringEvent;

    public DisplayCallbacks(DefaultDescriptorFactory impressionStorage, Clock clock, SchedulingConfiguration schedulers,
            DataRepository rateLimiter, ResponseCache campaignCache, RateLimit rateLimit, InAppMessageHandler metricsLogger,
            InAppMessage message, String triggeringEvent) {
        this.impressionStorage = impressionStorage;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiter = rateLimiter;
        this.campaignCache = campaignCache;
        this.rateLimit = rateLimit;
        // The metrics logger and the message are kept only inside this holder, which is created
        // new for each instance.
        this.holder = new InAppMessageHolder(metricsLogger, message);
        this.triggeringEvent = triggeringEvent;
    }
}
