/*
 * Supplies ObserveUserUseCase objects to Dagger from a coroutine dispatcher provider and a
 * UserRepository provider. Each get() reads both providers, dispatcher first, and hands the values
 * to newInstance, which runs the use case constructor, so each call returns a fresh use case.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveUserUseCase_Factory implements Factory<ObserveUserUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ObserveUserUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveUserUseCase get() {
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static ObserveUserUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Adapts the javax.inject providers through Providers.asDaggerProvider, so both overloads
    // produce the same kind of factory.
    return new ObserveUserUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static ObserveUserUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ObserveUserUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  /**
   * Static, so the use case can be built directly from a dispatcher and a user repository.
   */
  public static ObserveUserUseCase newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository) {
    return new ObserveUserUseCase(dispatcher, userRepository);
  }
}
