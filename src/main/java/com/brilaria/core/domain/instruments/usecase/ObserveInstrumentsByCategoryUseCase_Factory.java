/*
 * Produces ObserveInstrumentsByCategoryUseCase objects from an InstrumentsRepository provider and
 * a CoroutineDispatcher provider. The constructor stores them without reading them. get() resolves
 * both and calls newInstance, repository first, for a fresh use case each time. The two create
 * overloads differ only in whether the providers are wrapped beforehand.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveInstrumentsByCategoryUseCase_Factory implements Factory<ObserveInstrumentsByCategoryUseCase> {
  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Takes the repository provider first, the same order that get() and newInstance use.
   */
  public ObserveInstrumentsByCategoryUseCase_Factory(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveInstrumentsByCategoryUseCase get() {
    // Asks the repository provider before the dispatcher provider on every call.
    return newInstance(instrumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveInstrumentsByCategoryUseCase_Factory create(
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so it matches the field
    // type.
    return new ObserveInstrumentsByCategoryUseCase_Factory(Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveInstrumentsByCategoryUseCase_Factory create(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveInstrumentsByCategoryUseCase_Factory(instrumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand.
   */
  public static ObserveInstrumentsByCategoryUseCase newInstance(
      InstrumentsRepository instrumentsRepository, CoroutineDispatcher dispatcher) {
    return new ObserveInstrumentsByCategoryUseCase(instrumentsRepository, dispatcher);
  }
}
