/*
 * Builds an AuthorizationService from session, REST, messaging, cache, settings, access and
 * AppsFlyer logging dependencies plus two plain strings, by delegating to
 * ServiceModule.provideAuthorizationService. Providers are captured at construction and resolved
 * only when get() is called. get() reads all eleven of them again on each call, in constructor
 * order, and hands the values to the static method. That method rejects a null result. The two
 * String inputs share a type, so only their position tells them apart along this whole path.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger;
import com.brilaria.core.domain.account.repository.AccountCache;
import com.brilaria.core.domain.authorization.service.AuthorizationService;
import com.brilaria.core.domain.cache.service.CacheService;
import com.brilaria.core.domain.check.AccessManager;
import com.brilaria.core.domain.messages.repository.MessagesRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final ServiceModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<RestService> restServiceProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<CacheService> cacheServiceProvider;

  /**
   * AccountCache provider, kept separate from the CacheService provider above even though both
   * concern caching; each is passed to its own parameter.
   */
  private final Provider<AccountCache> cacheProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider;

  /**
   * First of two Provider<String> fields. Swapping it with marketplaceErrorProvider in the
   * constructor, create or get() would still compile but would hand each string to the wrong
   * parameter.
   */
  private final Provider<String> clientProvider;

  /**
   * Second String input. It reaches the module method as the last argument, after client.
   */
  private final Provider<String> marketplaceErrorProvider;

  /**
   * Assigns providers one to one without validating them, so a null provider surfaces only as a
   * NullPointerException when get() runs.
   */
  public ServiceModule_ProvideAuthorizationServiceFactory(ServiceModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<RestService> restServiceProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CacheService> cacheServiceProvider, Provider<AccountCache> cacheProvider,
      Provider<Settings> settingsProvider, Provider<AccessManager> accessManagerProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<String> clientProvider, Provider<String> marketplaceErrorProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.restServiceProvider = restServiceProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.appsFlyerEventLoggerProvider = appsFlyerEventLoggerProvider;
    this.clientProvider = clientProvider;
    this.marketplaceErrorProvider = marketplaceErrorProvider;
  }

  @Override
  public AuthorizationService get() {
    // Resolves every provider on each call, with no caching in this class. For example, two get()
    // calls invoke sessionRepositoryProvider.get() twice and provideAuthorizationService twice.
    return provideAuthorizationService(module, sessionRepositoryProvider.get(), schedulersProvider.get(), restServiceProvider.get(), messagesRepositoryProvider.get(), cacheServiceProvider.get(), cacheProvider.get(), settingsProvider.get(), accessManagerProvider.get(), appsFlyerEventLoggerProvider.get(), clientProvider.get(), marketplaceErrorProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments, each of which must be adapted before it can be
   * stored.
   */
  public static ServiceModule_ProvideAuthorizationServiceFactory create(ServiceModule module,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<RestService> restServiceProvider,
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider,
      javax.inject.Provider<CacheService> cacheServiceProvider,
      javax.inject.Provider<AccountCache> cacheProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<AccessManager> accessManagerProvider,
      javax.inject.Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      javax.inject.Provider<String> clientProvider,
      javax.inject.Provider<String> marketplaceErrorProvider) {
    // Each asDaggerProvider call wraps one javax provider in the same position it occupies in the
    // parameter list. This keeps client and marketplaceError in their slots.
    return new ServiceModule_ProvideAuthorizationServiceFactory(module, Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(restServiceProvider), Providers.asDaggerProvider(messagesRepositoryProvider), Providers.asDaggerProvider(cacheServiceProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(accessManagerProvider), Providers.asDaggerProvider(appsFlyerEventLoggerProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(marketplaceErrorProvider));
  }

  /**
   * Overload for providers already typed as dagger.internal.Provider; they are stored as given.
   */
  public static ServiceModule_ProvideAuthorizationServiceFactory create(ServiceModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<RestService> restServiceProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CacheService> cacheServiceProvider, Provider<AccountCache> cacheProvider,
      Provider<Settings> settingsProvider, Provider<AccessManager> accessManagerProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<String> clientProvider, Provider<String> marketplaceErrorProvider) {
    // Passes the arguments straight through in the same order as the constructor's parameters.
    return new ServiceModule_ProvideAuthorizationServiceFactory(module, sessionRepositoryProvider, schedulersProvider, restServiceProvider, messagesRepositoryProvider, cacheServiceProvider, cacheProvider, settingsProvider, accessManagerProvider, appsFlyerEventLoggerProvider, clientProvider, marketplaceErrorProvider);
  }

  /**
   * Static path that accepts resolved values directly, usable without building a factory or any
   * providers.
   */
  public static AuthorizationService provideAuthorizationService(ServiceModule instance,
      SessionRepository sessionRepository, Schedulers schedulers, RestService restService,
      MessagesRepository messagesRepository, CacheService cacheService, AccountCache cache,
      Settings settings, AccessManager accessManager, AppsFlyerEventLogger appsFlyerEventLogger,
      String client, String marketplaceError) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so a null AuthorizationService never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(sessionRepository, schedulers, restService, messagesRepository, cacheService, cache, settings, accessManager, appsFlyerEventLogger, client, marketplaceError));
  }
}
