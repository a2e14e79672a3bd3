/*
 * A plain holder that keeps the fifteen dependencies passed to its constructor in final fields and
 * does no work of its own.
 */
package app.callbacks;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.installations.FirebaseInstallationsApi;

import io.reactivex.flowables.ConnectableFlowable;

import java.util.concurrent.Executor;

/**
 * The in-app message stream and everything it needs: the trigger streams (app opens and analytics
 * events), the stores, the campaign client, the rate limit and the executor of its callbacks.
 */
public final class DataLoader {
    /**
     * Being ConnectableFlowable streams, the trigger sources emit nothing to their subscribers
     * until connect() is called on them.
     */
    public final ConnectableFlowable<String> appForegroundEvents;
    public final ConnectableFlowable<String> analyticsEvents;
    public final AppContext appContext;
    /**
     * This is the imported Firebase Clock interface, not app.callbacks.Clock. That class
     * implements it with System.currentTimeMillis, so it can be passed here.
     */
    public final Clock clock;
    public final CampaignRepository campaignRepository;
    public final NotificationRepository notificationRepository;
    public final UserRepository userRepository;
    /**
     * A FeedbackMapper: its cached Maybe starts empty, and its static emptyValue is one shared
     * empty impression list.
     */
    public final FeedbackMapper impressionStore;
    public final DataRepository rateLimitStore;
    public final RateLimit appForegroundRateLimit;
    public final ContentRepository contentRepository;
    /**
     * The Firebase Installations API, which gives the installation's id and auth token.
     */
    public final FirebaseInstallationsApi installations;
    public final UserSettings userSettings;
    public final ClientService clientService;
    public final Executor executor;

    /**
     * Every argument is stored as given, with no null checks, so a null dependency only shows up
     * when it is first used.
     */
    public DataLoader(ConnectableFlowable<String> appForegroundEvents, ConnectableFlowable<String> analyticsEvents,
            AppContext appContext, Clock clock, CampaignRepository campaignRepository,
            NotificationRepository notificationRepository, UserRepository userRepository,
            FeedbackMapper impressionStore, DataRepository rateLimitStore, RateLimit appForegroundRateLimit,
            ContentRepository contentRepository, FirebaseInstallationsApi installations, UserSettings userSettings,
            ClientService clientService, Executor executor) {
        this.appForegroundEvents = appForegroundEvents;
        this.analyticsEvents = analyticsEvents;
        this.appContext = appContext;
        this.clock = clock;
        this.campaignRepository = campaignRepository;
        this.notificationRepository = notificationRepository;
        this.userRepository = userRepository;
        this.impressionStore = impressionStore;
        this.rateLimitStore = rateLimitStore;
        this.appForegroundRateLimit = appForegroundRateLimit;
        this.contentRepository = contentRepository;
        this.installations = installations;
        this.userSettings = userSettings;
        this.clientService = clientService;
        this.executor = executor;
    }
}
