/*
 * Each get() asks every one of the eight providers once, in constructor-parameter order, and
 * passes the results by position. Because of this, the order of the arguments below must match
 * ServiceBundle's constructor.
 */
package app.callbacks;

import javax.inject.Provider;

/**
 * Factory that reassembles an instance of {@link ServiceBundle} by providing all
 * of its components as dependencies to the constructor.
 */
public final class ServiceBundleProvider implements dagger.internal.Factory {
  public final Provider<SchedulingConfiguration> schedulingConfiguration;
  /**
   * Each field reaches ServiceBundle by position, so its type and not its name decides which
   * parameter it fills; here caches supplies a time Clock and renderer a RateLimit.
   */
  public final Provider<com.google.firebase.inappmessaging.internal.time.Clock> caches;
  public final Provider<Clock> clock;
  public final Provider<DataRepository> storage;
  public final Provider<AppContext> network;
  public final Provider<com.google.firebase.inappmessaging.model.RateLimit> renderer;
  public final Provider<InAppMessageHandler> logger;
  public final Provider<RuntimeHelper> runtime;

  public ServiceBundleProvider(
      Provider<SchedulingConfiguration> schedulingConfiguration,
      Provider<com.google.firebase.inappmessaging.internal.time.Clock> caches,
      Provider<Clock> clock,
      Provider<DataRepository> storage,
      Provider<AppContext> network,
      Provider<com.google.firebase.inappmessaging.model.RateLimit> renderer,
      Provider<InAppMessageHandler> logger,
      Provider<RuntimeHelper> runtime) {
    this.schedulingConfiguration = schedulingConfiguration;
    this.caches = caches;
    this.clock = clock;
    this.storage = storage;
    this.network = network;
    this.renderer = renderer;
    this.logger = logger;
    this.runtime = runtime;
  }

  @Override
  public final Object get() {
    return new ServiceBundle(schedulingConfiguration.get(), caches.get(), clock.get(), storage.get(), network.get(), renderer.get(), logger.get(), runtime.get());
  }
}
