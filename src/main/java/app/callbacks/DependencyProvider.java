/*
 * A Dagger factory that builds a DataLoader from fifteen providers. The constructor only stores
 * the providers, and nothing is resolved until get runs. get asks every provider once, in field
 * order, and passes the results by position to the DataLoader constructor. Each get call therefore
 * creates a new DataLoader, while whether its dependencies are shared depends on the providers
 * supplied.
 */
package app.callbacks;

import java.util.concurrent.Executor;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.installations.FirebaseInstallationsApi;
import io.reactivex.flowables.ConnectableFlowable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class DependencyProvider
implements Factory {
    /**
     * Both string sources are ConnectableFlowable, which emits only after connect is called; this
     * factory hands them on to DataLoader without connecting them.
     */
    public final Provider<ConnectableFlowable<String>> titleProvider;
    public final Provider<ConnectableFlowable<String>> subtitleProvider;
    public final Provider<AppContext> appProvider;
    public final Provider<Clock> databaseProvider;
    public final Provider<CampaignRepository> campaignProvider;
    public final Provider<NotificationRepository> notificationRepositoryProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<FeedbackMapper> feedbackMapperProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<RateLimit> garbageCollectorProvider;
    public final Provider<ContentRepository> contentRepositoryProvider;
    public final Provider<FirebaseInstallationsApi> httpClientProvider;
    public final Provider<UserSettings> userSettingsProvider;
    public final Provider<ClientService> clientServiceProvider;
    public final Provider<Executor> executorProvider;

	/**
	 * The parameters are raw Provider types assigned to generic fields without a check, so a
	 * provider yielding the wrong type is caught only when get assigns its result.
	 * clientServiceProvider is an InstanceFactory, which returns one fixed instance.
	 */
	public DependencyProvider(
			Provider titleProvider,
			Provider subtitleProvider,
            Provider appProvider,
            Provider databaseProvider,
            Provider campaignProvider,
            Provider notificationRepositoryProvider,
            Provider userRepositoryProvider,
            Provider feedbackMapperProvider,
            Provider dataRepositoryProvider,
            Provider garbageCollectorProvider,
            Provider contentRepositoryProvider,
            Provider httpClientProvider,
            Provider userSettingsProvider,
            InstanceFactory clientServiceProvider,
            Provider executorProvider) {
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.appProvider = appProvider;
        this.databaseProvider = databaseProvider;
        this.campaignProvider = campaignProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.feedbackMapperProvider = feedbackMapperProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.garbageCollectorProvider = garbageCollectorProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.httpClientProvider = httpClientProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.clientServiceProvider = clientServiceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in declaration order; one that throws aborts construction after
        // the earlier ones have already been resolved.
        ConnectableFlowable<String> title = titleProvider.get();
        ConnectableFlowable<String> subtitle = subtitleProvider.get();
        AppContext app = appProvider.get();
        Clock database = databaseProvider.get();
        CampaignRepository campaign = campaignProvider.get();
        NotificationRepository notificationRepository = notificationRepositoryProvider.get();
        UserRepository userRepository = userRepositoryProvider.get();
        FeedbackMapper feedbackMapper = feedbackMapperProvider.get();
        DataRepository dataRepository = dataRepositoryProvider.get();
        RateLimit garbageCollector = garbageCollectorProvider.get();
        ContentRepository contentRepository = contentRepositoryProvider.get();
        FirebaseInstallationsApi httpClient = httpClientProvider.get();
        UserSettings userSettings = userSettingsProvider.get();
        ClientService clientService = clientServiceProvider.get();
        Executor executor = executorProvider.get();
        // The argument order must match DataLoader's constructor exactly, because several
        // arguments share types. Swapping the two string flowables, for example, would still
        // compile yet mix them up.
        return new DataLoader(title, subtitle, app, database, campaign, notificationRepository, userRepository,
                feedbackMapper, dataRepository, garbageCollector, contentRepository, httpClient, userSettings,
                clientService, executor);
    }
}
