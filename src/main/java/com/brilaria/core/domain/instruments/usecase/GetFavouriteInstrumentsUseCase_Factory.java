/*
 * Produces GetFavouriteInstrumentsUseCase instances from a CoroutineDispatcher provider and an
 * InstrumentsRepository provider. The factory stores both providers and resolves them afresh in
 * get(). It then delegates construction to newInstance, which takes the dispatcher before the
 * repository.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Has no state apart from its two final provider fields.
 */
public final class GetFavouriteInstrumentsUseCase_Factory implements Factory<GetFavouriteInstrumentsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  public GetFavouriteInstrumentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
  }

  @Override
  public GetFavouriteInstrumentsUseCase get() {
    // Reads the dispatcher before the repository, matching newInstance; each call returns a
    // separate use case.
    return newInstance(dispatcherProvider.get(), instrumentsRepositoryProvider.get());
  }

  public static GetFavouriteInstrumentsUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider. The other create overload
    // skips this step for providers that already have the internal type.
    return new GetFavouriteInstrumentsUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider));
  }

  public static GetFavouriteInstrumentsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    return new GetFavouriteInstrumentsUseCase_Factory(dispatcherProvider, instrumentsRepositoryProvider);
  }

  /**
   * The two parameters have distinct types, so passing them in the wrong order fails to compile.
   */
  public static GetFavouriteInstrumentsUseCase newInstance(CoroutineDispatcher dispatcher,
      InstrumentsRepository instrumentsRepository) {
    return new GetFavouriteInstrumentsUseCase(dispatcher, instrumentsRepository);
  }
}
