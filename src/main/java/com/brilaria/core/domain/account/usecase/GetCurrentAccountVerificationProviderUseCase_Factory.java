/*
 * Creates GetCurrentAccountVerificationProviderUseCase instances for Dagger from a
 * CoroutineDispatcher provider and a FireBaseRemoteConfig provider. A create overload sets up the
 * factory. Every get() resolves the dispatcher, then the remote config, and forwards them to
 * newInstance, which calls the use-case constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCurrentAccountVerificationProviderUseCase_Factory implements Factory<GetCurrentAccountVerificationProviderUseCase> {
  /**
   * The dispatcher is the first dependency in every method here, ahead of the remote config,
   * matching the argument order newInstance passes to the constructor.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  public GetCurrentAccountVerificationProviderUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
  }

  @Override
  public GetCurrentAccountVerificationProviderUseCase get() {
    // Returns a new use case on each call rather than reusing one.
    return newInstance(dispatcherProvider.get(), fireBaseRemoteConfigProvider.get());
  }

  public static GetCurrentAccountVerificationProviderUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider.
    return new GetCurrentAccountVerificationProviderUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider));
  }

  public static GetCurrentAccountVerificationProviderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new GetCurrentAccountVerificationProviderUseCase_Factory(dispatcherProvider, fireBaseRemoteConfigProvider);
  }

  public static GetCurrentAccountVerificationProviderUseCase newInstance(
      CoroutineDispatcher dispatcher, FireBaseRemoteConfig fireBaseRemoteConfig) {
    // Passes the given values straight to the constructor, in the same order.
    return new GetCurrentAccountVerificationProviderUseCase(dispatcher, fireBaseRemoteConfig);
  }
}
