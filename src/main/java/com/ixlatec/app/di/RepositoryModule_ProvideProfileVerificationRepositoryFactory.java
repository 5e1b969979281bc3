/*
 * Supplies a ProfileVerificationRepository by resolving seven dependencies from their providers
 * and handing them to RepositoryModule.provideProfileVerificationRepository. The static create
 * methods build a factory from either javax.inject or Dagger providers. After that, get() pulls
 * one value from each provider and delegates to the static provide method, which rejects a null
 * result. Nothing is cached here, so each get() call asks the module again.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.config.repository.ConfigRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.user.repository.UserRepository;
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideProfileVerificationRepositoryFactory implements Factory<ProfileVerificationRepository> {
  /**
   * The module instance whose provide method builds the repository; it is held for the factory's
   * life and passed as the receiver to the static provide method.
   */
  private final RepositoryModule module;

  private final Provider<ForexNetworkClient> forexClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies a function rather than a string, so the locale is passed on unevaluated and the
   * repository reads the current value whenever it invokes the function.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestService> restServiceProvider;

  public RepositoryModule_ProvideProfileVerificationRepositoryFactory(RepositoryModule module,
      Provider<ForexNetworkClient> forexClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Function0<String>> localeProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestService> restServiceProvider) {
    this.module = module;
    this.forexClientProvider = forexClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localeProvider = localeProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ProfileVerificationRepository get() {
    // All seven providers are queried left to right on every call. An exception from any of them
    // propagates before the module method is reached, so no repository is built from a partial set
    // of dependencies.
    return provideProfileVerificationRepository(module, forexClientProvider.get(), sessionRepositoryProvider.get(), userRepositoryProvider.get(), localeProvider.get(), fireBaseRemoteConfigProvider.get(), configRepositoryProvider.get(), restServiceProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider so the constructor's Dagger
   * Provider fields can hold it; the module is passed through unchanged.
   */
  public static RepositoryModule_ProvideProfileVerificationRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<ForexNetworkClient> forexClientProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<RestService> restServiceProvider) {
    return new RepositoryModule_ProvideProfileVerificationRepositoryFactory(module, Providers.asDaggerProvider(forexClientProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(restServiceProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers, so they are stored without wrapping.
   */
  public static RepositoryModule_ProvideProfileVerificationRepositoryFactory create(
      RepositoryModule module, Provider<ForexNetworkClient> forexClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Function0<String>> localeProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestService> restServiceProvider) {
    return new RepositoryModule_ProvideProfileVerificationRepositoryFactory(module, forexClientProvider, sessionRepositoryProvider, userRepositoryProvider, localeProvider, fireBaseRemoteConfigProvider, configRepositoryProvider, restServiceProvider);
  }

  /**
   * Lets callers build the repository from values they have already resolved, without a factory
   * instance. checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so only a non-null repository leaves this method.
   */
  public static ProfileVerificationRepository provideProfileVerificationRepository(
      RepositoryModule instance, ForexNetworkClient forexClient,
      SessionRepository sessionRepository, UserRepository userRepository,
      Function0<String> locale, FireBaseRemoteConfig fireBaseRemoteConfig,
      ConfigRepository configRepository, RestService restService) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileVerificationRepository(forexClient, sessionRepository, userRepository, locale, fireBaseRemoteConfig, configRepository, restService));
  }
}
