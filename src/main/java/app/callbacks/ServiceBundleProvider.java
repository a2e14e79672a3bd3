package app.callbacks;

/**
 * Factory that reassembles an instance of {@link ServiceBundle} by providing all
 * of its components as dependencies to the constructor.
 */
public final class ServiceBundleProvider implements ra.b_2 {
  public final pe.a_2<SchedulingConfiguration> schedulingConfiguration;
  public final pe.a_2<db.a_2> caches;
  public final pe.a_2<Clock> clock;
  public final pe.a_2<DataRepository> storage;
  public final pe.a_2<AppContext> network;
  public final pe.a_2<eb.n_2> renderer;
  public final pe.a_2<InAppMessageHandler> logger;
  public final pe.a_2<RuntimeHelper> runtime;

  /**
   * Holds providers, not instances; each get() asks every provider again, so whether parts are
   * shared between bundles depends on those providers.
   */
  public ServiceBundleProvider(
      pe.a_2<SchedulingConfiguration> schedulingConfiguration,
      pe.a_2<db.a_2> caches,
      pe.a_2<Clock> clock,
      pe.a_2<DataRepository> storage,
      pe.a_2<AppContext> network,
      pe.a_2<eb.n_2> renderer,
      pe.a_2<InAppMessageHandler> logger,
      pe.a_2<RuntimeHelper> runtime) {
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
    // Arguments follow the parameter order of the ServiceBundle constructor.
    return new ServiceBundle(schedulingConfiguration.get(), caches.get(), clock.get(), storage.get(), network.get(), renderer.get(), logger.get(), runtime.get());
  }
}
