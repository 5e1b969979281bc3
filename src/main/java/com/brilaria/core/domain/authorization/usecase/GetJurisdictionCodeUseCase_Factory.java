/*
 * Supplies GetJurisdictionCodeUseCase with a dispatcher and an AuthRepository. get() resolves both
 * providers, dispatcher first, and passes them to newInstance, and the create overloads accept
 * javax.inject or Dagger providers.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.authorization.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetJurisdictionCodeUseCase_Factory implements Factory<GetJurisdictionCodeUseCase> {
  /**
   * Declared and resolved first, matching the use case constructor, which takes the dispatcher
   * before the repository.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public GetJurisdictionCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetJurisdictionCodeUseCase get() {
    // Resolves the dispatcher, then the repository, and returns a new use case on each call.
    return newInstance(dispatcherProvider.get(), authRepositoryProvider.get());
  }

  public static GetJurisdictionCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    // Wraps each javax.inject provider to the Dagger type before construction.
    return new GetJurisdictionCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(authRepositoryProvider));
  }

  public static GetJurisdictionCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetJurisdictionCodeUseCase_Factory(dispatcherProvider, authRepositoryProvider);
  }

  /**
   * Direct construction path; the repository argument is the AuthRepository.
   */
  public static GetJurisdictionCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      AuthRepository repository) {
    return new GetJurisdictionCodeUseCase(dispatcher, repository);
  }
}
