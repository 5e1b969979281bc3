/*
 * Supplies GetPasscodeUseCase with an AuthRepository and a dispatcher. get() resolves both
 * providers, repository first, and hands them to newInstance, and the create overloads accept
 * either javax.inject or Dagger providers.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPasscodeUseCase_Factory implements Factory<GetPasscodeUseCase> {
  /**
   * Resolved before the dispatcher in get(), matching the constructor, which takes the repository
   * first.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPasscodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPasscodeUseCase get() {
    // Each call constructs a new use case from the providers' current values.
    return newInstance(authRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPasscodeUseCase_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider.
    return new GetPasscodeUseCase_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetPasscodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPasscodeUseCase_Factory(authRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready values, bypassing the stored providers.
   */
  public static GetPasscodeUseCase newInstance(AuthRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPasscodeUseCase(repository, dispatcher);
  }
}
