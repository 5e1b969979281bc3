/*
 * Supplies GetAuthorizationStatusUseCase with an AuthRepository and a dispatcher. get() resolves
 * both providers, repository first, and forwards them to newInstance, while the create overloads
 * accept either provider type.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAuthorizationStatusUseCase_Factory implements Factory<GetAuthorizationStatusUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them; a null provider only fails when get() dereferences
   * it.
   */
  public GetAuthorizationStatusUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAuthorizationStatusUseCase get() {
    // A new use case is built on every call, with the repository resolved before the dispatcher.
    return newInstance(authRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAuthorizationStatusUseCase_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider so a single constructor serves
    // both create paths.
    return new GetAuthorizationStatusUseCase_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetAuthorizationStatusUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAuthorizationStatusUseCase_Factory(authRepositoryProvider, dispatcherProvider);
  }

  /**
   * The repository parameter here is the AuthRepository resolved from authRepositoryProvider.
   */
  public static GetAuthorizationStatusUseCase newInstance(AuthRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAuthorizationStatusUseCase(repository, dispatcher);
  }
}
