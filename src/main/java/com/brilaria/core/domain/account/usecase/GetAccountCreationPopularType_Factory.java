/*
 * Builds GetAccountCreationPopularType instances for Dagger from a CoroutineDispatcher provider
 * and a FireBaseRemoteConfig provider. The factory is made through a create overload. Each get()
 * resolves both dependencies and passes them to newInstance, which calls the constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAccountCreationPopularType_Factory implements Factory<GetAccountCreationPopularType> {
  /**
   * Unlike the factories that take an account service or repository, this one puts the dispatcher
   * first. The constructor, both create overloads and newInstance all keep the dispatcher before
   * the remote config.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  public GetAccountCreationPopularType_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
  }

  @Override
  public GetAccountCreationPopularType get() {
    // Resolves the dispatcher, then the remote config, and wraps them in a new use case on each
    // call.
    return newInstance(dispatcherProvider.get(), fireBaseRemoteConfigProvider.get());
  }

  public static GetAccountCreationPopularType_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new GetAccountCreationPopularType_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider));
  }

  public static GetAccountCreationPopularType_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new GetAccountCreationPopularType_Factory(dispatcherProvider, fireBaseRemoteConfigProvider);
  }

  /**
   * Lets callers supply both dependencies directly, skipping the providers.
   */
  public static GetAccountCreationPopularType newInstance(CoroutineDispatcher dispatcher,
      FireBaseRemoteConfig fireBaseRemoteConfig) {
    return new GetAccountCreationPopularType(dispatcher, fireBaseRemoteConfig);
  }
}
