/*
 * Immutable holder built in one constructor call from schedulers, two clocks, a repository, an app
 * context, a rate limit, the metrics handler and the suppression flag; the fields are only
 * assigned, and nothing here checks for null.
 */
package app.callbacks;

import com.google.firebase.inappmessaging.model.RateLimit;

/** The parts one in-app message display needs, assembled by {@link ServiceBundleProvider}. */
public final class ServiceBundle {
    public final SchedulingConfiguration schedulers;
    /**
     * The field named caches holds the Firebase in-app messaging Clock, separate from the app's
     * own Clock in clock.
     */
    public final com.google.firebase.inappmessaging.internal.time.Clock caches;
    public final Clock clock;
    public final DataRepository storage;
    public final AppContext network;
    public final RateLimit rateLimit;
    public final InAppMessageHandler logger;
    public final RuntimeHelper runtime;

    public ServiceBundle(SchedulingConfiguration schedulers, com.google.firebase.inappmessaging.internal.time.Clock caches,
            Clock clock, DataRepository storage, AppContext network, RateLimit rateLimit,
            InAppMessageHandler logger, RuntimeHelper runtime) {
        this.schedulers = schedulers;
        this.caches = caches;
        this.clock = clock;
        this.storage = storage;
        this.network = network;
        this.rateLimit = rateLimit;
        this.logger = logger;
        this.runtime = runtime;
    }
}
