/*
 * Keeps the collaborators shared by the callbacks of every shown in-app message, so that each
 * DisplayCallbacks can be built from the same set. It holds the same values as DisplayCallbacks,
 * except for the per-message holder and the triggering event.
 */
package callbacks;

import app.callbacks.DataRepository;
import app.callbacks.DefaultDescriptorFactory;
import app.callbacks.InAppMessageHandler;
import app.callbacks.ResponseCache;
import app.callbacks.SchedulingConfiguration;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.RateLimit;

/** What the callbacks of each shown in-app message are built from. */
public final class DisplayCallbacksFactory {
    public final DefaultDescriptorFactory impressionStorage;
    public final Clock clock;
    public final SchedulingConfiguration schedulers;
    public final DataRepository rateLimiter;
    public final ResponseCache campaignCache;
    public final RateLimit rateLimit;
    /**
     * Stored here unwrapped; DisplayCallbacks pairs it with the message in an InAppMessageHolder.
     */
    public final InAppMessageHandler metricsLogger;

    public DisplayCallbacksFactory(DefaultDescriptorFactory impressionStorage, Clock clock, SchedulingConfiguration schedulers,
            DataRepository rateLimiter, ResponseCache campaignCache, RateLimit rateLimit, InAppMessageHandler metricsLogger) {
        this.impressionStorage = impressionStorage;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiter = rateLimiter;
        this.campaignCache = campaignCache;
        this.rateLimit = rateLimit;
        this.metricsLogger = metricsLogger;
    }
}
