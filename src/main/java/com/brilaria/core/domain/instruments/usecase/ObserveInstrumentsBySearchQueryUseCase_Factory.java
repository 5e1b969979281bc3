/*
 * Supplies ObserveInstrumentsBySearchQueryUseCase instances from an InstrumentsRepository provider
 * and a CoroutineDispatcher provider. Both providers stay unresolved until get(), which reads them
 * and passes the repository then the dispatcher to newInstance, so each call yields a new use
 * case.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * As a Factory, it can stand in wherever the graph needs a provider of this use case. Its only
 * state is the two final provider fields.
 */
public final class ObserveInstrumentsBySearchQueryUseCase_Factory implements Factory<ObserveInstrumentsBySearchQueryUseCase> {
  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Calls no provider, so building the factory has no side effects on the dependency graph.
   */
  public ObserveInstrumentsBySearchQueryUseCase_Factory(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveInstrumentsBySearchQueryUseCase get() {
    return newInstance(instrumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveInstrumentsBySearchQueryUseCase_Factory create(
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps the javax.inject providers; the overload below accepts internal providers as they are.
    return new ObserveInstrumentsBySearchQueryUseCase_Factory(Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveInstrumentsBySearchQueryUseCase_Factory create(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveInstrumentsBySearchQueryUseCase_Factory(instrumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * The argument order matches get() and the use case constructor. The two types differ, so a swap
   * fails to compile.
   */
  public static ObserveInstrumentsBySearchQueryUseCase newInstance(
      InstrumentsRepository instrumentsRepository, CoroutineDispatcher dispatcher) {
    return new ObserveInstrumentsBySearchQueryUseCase(instrumentsRepository, dispatcher);
  }
}
