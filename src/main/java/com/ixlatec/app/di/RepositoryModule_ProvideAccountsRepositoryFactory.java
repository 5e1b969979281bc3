/*
 * Builds an AccountsRepository for the dependency graph by taking one value from each of seven
 * providers and handing them, with the RepositoryModule instance, to the module's own
 * provideAccountsRepository method. The constructor only stores the providers, and nothing is
 * resolved until get() runs. Each get() asks every provider again and calls the module again,
 * because this class keeps no result between calls. The static provideAccountsRepository does the
 * delegation and rejects a null return, so get() and any caller that already holds the
 * dependencies go through the same path.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.network.socket.RxWebSocket;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideAccountsRepositoryFactory implements Factory<AccountsRepository> {
  /**
   * Module whose instance method builds the repository; it is not checked here, so a null module
   * only fails with a NullPointerException when get() calls through it.
   */
  private final RepositoryModule module;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<RxWebSocket> rxWebSocketProvider;

  private final Provider<StatisticsRepository> statisticsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  private final Provider<RestService> restServiceProvider;

  /**
   * Provides a function that returns a String, not the String itself; the factory passes that
   * function on without calling it, so the repository can read the value each time it invokes it
   * rather than once at construction.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * Only stores references; no provider is called here, so creating the factory does not create
   * any of the dependencies.
   */
  public RepositoryModule_ProvideAccountsRepositoryFactory(RepositoryModule module,
      Provider<Schedulers> schedulersProvider, Provider<RxWebSocket> rxWebSocketProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<RestService> restServiceProvider, Provider<Function0<String>> localeProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.rxWebSocketProvider = rxWebSocketProvider;
    this.statisticsProvider = statisticsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.restServiceProvider = restServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public AccountsRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // schedulers, web socket, statistics, session, remote config, REST, locale; if one throws, the
    // later ones are not called and no repository is built.
    return provideAccountsRepository(module, schedulersProvider.get(), rxWebSocketProvider.get(), statisticsProvider.get(), sessionRepositoryProvider.get(), fireBaseRemoteConfigProvider.get(), restServiceProvider.get(), localeProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each one is adapted with
   * Providers.asDaggerProvider before it is stored, so get() only deals with the
   * dagger.internal.Provider type.
   */
  public static RepositoryModule_ProvideAccountsRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<RxWebSocket> rxWebSocketProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<RestService> restServiceProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    return new RepositoryModule_ProvideAccountsRepositoryFactory(module, Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(rxWebSocketProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(restServiceProvider), Providers.asDaggerProvider(localeProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored as given, without
   * wrapping.
   */
  public static RepositoryModule_ProvideAccountsRepositoryFactory create(RepositoryModule module,
      Provider<Schedulers> schedulersProvider, Provider<RxWebSocket> rxWebSocketProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<RestService> restServiceProvider, Provider<Function0<String>> localeProvider) {
    return new RepositoryModule_ProvideAccountsRepositoryFactory(module, schedulersProvider, rxWebSocketProvider, statisticsProvider, sessionRepositoryProvider, fireBaseRemoteConfigProvider, restServiceProvider, localeProvider);
  }

  public static AccountsRepository provideAccountsRepository(RepositoryModule instance,
      Schedulers schedulers, RxWebSocket rxWebSocket, StatisticsRepository statistics,
      SessionRepository sessionRepository, FireBaseRemoteConfig fireBaseRemoteConfig,
      RestService restService, Function0<String> locale) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here at injection rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsRepository(schedulers, rxWebSocket, statistics, sessionRepository, fireBaseRemoteConfig, restService, locale));
  }
}
