/*
 * Builds OrdersService values for Dagger from a ServiceModule and seven dependency providers. Each
 * get() pulls a value from every provider, in field order, and passes them with the module to the
 * static provideOrdersService. That method calls the module's provideOrdersService and throws if
 * it returns null. The create overloads both reach the same constructor; the javax.inject one
 * first adapts each provider with Providers.asDaggerProvider. Nothing is cached, so every get()
 * repeats the whole lookup and module call.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.orders.service.OrdersService;
import com.brilaria.core.domain.rate_us.repository.RateUsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideOrdersServiceFactory implements Factory<OrdersService> {
  /**
   * Module whose provideOrdersService performs the construction; it is never modified by the
   * factory.
   */
  private final ServiceModule module;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<RestService> restProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  /**
   * Supplies the DeepLinkingService, the one dependency taken from the deeplinking package rather
   * than core.
   */
  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  /**
   * Named statisticsProvider but typed StatisticsRepository; it feeds the statisticsRepository
   * parameter of the module method.
   */
  private final Provider<StatisticsRepository> statisticsProvider;

  private final Provider<RateUsRepository> rateUsRepositoryProvider;

  public ServiceModule_ProvideOrdersServiceFactory(ServiceModule module,
      Provider<Schedulers> schedulersProvider, Provider<RestService> restProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.restProvider = restProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.statisticsProvider = statisticsProvider;
    this.rateUsRepositoryProvider = rateUsRepositoryProvider;
  }

  /**
   * Performs seven provider calls per invocation before the module runs; an exception from any
   * provider stops construction and leaves the remaining providers unqueried.
   */
  @Override
  public OrdersService get() {
    return provideOrdersService(module, schedulersProvider.get(), restProvider.get(), sessionRepositoryProvider.get(), ordersRepositoryProvider.get(), deepLinkingServiceProvider.get(), statisticsProvider.get(), rateUsRepositoryProvider.get());
  }

  public static ServiceModule_ProvideOrdersServiceFactory create(ServiceModule module,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<RestService> restProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<RateUsRepository> rateUsRepositoryProvider) {
    // Adapts all seven javax.inject.Provider arguments, preserving order, so they match the
    // dagger.internal.Provider constructor parameters.
    return new ServiceModule_ProvideOrdersServiceFactory(module, Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(restProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(rateUsRepositoryProvider));
  }

  public static ServiceModule_ProvideOrdersServiceFactory create(ServiceModule module,
      Provider<Schedulers> schedulersProvider, Provider<RestService> restProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider) {
    // Forwards the providers unchanged; their order must match the constructor because each
    // parameter is bound by position.
    return new ServiceModule_ProvideOrdersServiceFactory(module, schedulersProvider, restProvider, sessionRepositoryProvider, ordersRepositoryProvider, deepLinkingServiceProvider, statisticsProvider, rateUsRepositoryProvider);
  }

  /**
   * Static so a caller holding the seven resolved values can build the service without a factory
   * instance.
   */
  public static OrdersService provideOrdersService(ServiceModule instance, Schedulers schedulers,
      RestService restService, SessionRepository sessionRepository,
      OrdersRepository ordersRepository, DeepLinkingService deepLinkingService,
      StatisticsRepository statisticsRepository, RateUsRepository rateUsRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get()
    // either returns a non-null service or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersService(schedulers, restService, sessionRepository, ordersRepository, deepLinkingService, statisticsRepository, rateUsRepository));
  }
}
