/*
 * Creates FetchAllInstrumentsUseCase objects on demand from a provider of InstrumentsRepository
 * and a provider of CoroutineDispatcher. Both providers are stored unresolved and read only when
 * get() runs, which passes the repository first and the dispatcher second to newInstance.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchAllInstrumentsUseCase_Factory implements Factory<FetchAllInstrumentsUseCase> {
  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FetchAllInstrumentsUseCase_Factory(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchAllInstrumentsUseCase get() {
    // Builds a new use case on every call, after asking both providers for values.
    return newInstance(instrumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FetchAllInstrumentsUseCase_Factory create(
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Converts the javax.inject providers to the internal provider type before handing them to the
    // constructor.
    return new FetchAllInstrumentsUseCase_Factory(Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static FetchAllInstrumentsUseCase_Factory create(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchAllInstrumentsUseCase_Factory(instrumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order, repository then dispatcher, mirrors the use case constructor. Some
   * sibling factories in this package put the dispatcher first instead.
   */
  public static FetchAllInstrumentsUseCase newInstance(InstrumentsRepository instrumentsRepository,
      CoroutineDispatcher dispatcher) {
    return new FetchAllInstrumentsUseCase(instrumentsRepository, dispatcher);
  }
}
