/*
 * Supplies CreateUserUseCase with a dispatcher, a CredentialsService, a DeepLinkingService and an
 * event logger. The constructor stores the four providers. get() resolves them in that order and
 * forwards them to newInstance. The two create overloads differ only in whether javax.inject
 * providers are adapted to Dagger ones first.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger;
import com.brilaria.core.domain.authorization.service.CredentialsService;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateUserUseCase_Factory implements Factory<CreateUserUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CredentialsService> credentialsServiceProvider;

  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  /**
   * Holds the provider for the event logger, which the use case receives as its last constructor
   * argument.
   */
  private final Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider;

  public CreateUserUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider) {
    // Providers are stored as given, without null checks or resolution.
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsServiceProvider = credentialsServiceProvider;
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.appsFlyerEventLoggerProvider = appsFlyerEventLoggerProvider;
  }

  @Override
  public CreateUserUseCase get() {
    // Resolves all four providers left to right; if one throws, the ones after it are never asked
    // and no use case is created.
    return newInstance(dispatcherProvider.get(), credentialsServiceProvider.get(), deepLinkingServiceProvider.get(), appsFlyerEventLoggerProvider.get());
  }

  public static CreateUserUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<CredentialsService> credentialsServiceProvider,
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider) {
    // Adapts every javax.inject provider through Providers.asDaggerProvider before construction.
    return new CreateUserUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(credentialsServiceProvider), Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(appsFlyerEventLoggerProvider));
  }

  public static CreateUserUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider) {
    // Takes Dagger providers directly; callers holding that type bind here as the more specific
    // overload.
    return new CreateUserUseCase_Factory(dispatcherProvider, credentialsServiceProvider, deepLinkingServiceProvider, appsFlyerEventLoggerProvider);
  }

  /**
   * get() funnels through here, so the argument order must match the use case constructor; the
   * four distinct parameter types make a swap a compile error.
   */
  public static CreateUserUseCase newInstance(CoroutineDispatcher dispatcher,
      CredentialsService credentialsService, DeepLinkingService deepLinkingService,
      AppsFlyerEventLogger appsFlyerEventLogger) {
    return new CreateUserUseCase(dispatcher, credentialsService, deepLinkingService, appsFlyerEventLogger);
  }
}
