/*
 * Creates ObserveInstrumentDataUseCase instances from a CoroutineDispatcher provider and an
 * InstrumentsRepository provider. get() fetches both on each call and hands them, dispatcher
 * first, to newInstance, which constructs a new use case.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds two final provider fields and no other state.
 */
public final class ObserveInstrumentDataUseCase_Factory implements Factory<ObserveInstrumentDataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  public ObserveInstrumentDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
  }

  @Override
  public ObserveInstrumentDataUseCase get() {
    // Every call constructs a separate use case. Whether the dispatcher or repository is shared
    // depends only on what the providers return.
    return newInstance(dispatcherProvider.get(), instrumentsRepositoryProvider.get());
  }

  public static ObserveInstrumentDataUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    // Adapts javax.inject providers to the internal provider type before construction.
    return new ObserveInstrumentDataUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider));
  }

  public static ObserveInstrumentDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    return new ObserveInstrumentDataUseCase_Factory(dispatcherProvider, instrumentsRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from resolved values.
   */
  public static ObserveInstrumentDataUseCase newInstance(CoroutineDispatcher dispatcher,
      InstrumentsRepository instrumentsRepository) {
    return new ObserveInstrumentDataUseCase(dispatcher, instrumentsRepository);
  }
}
