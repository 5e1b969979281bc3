/*
 * Builds GetInstrumentUseCase objects from an InstrumentsRepository provider and a
 * CoroutineDispatcher provider, deferring both lookups until get() is called. get() then calls
 * newInstance with the repository first and the dispatcher second, producing a new use case each
 * time.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInstrumentUseCase_Factory implements Factory<GetInstrumentUseCase> {
  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers, so no dependency is created while the factory itself is built.
   */
  public GetInstrumentUseCase_Factory(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstrumentUseCase get() {
    return newInstance(instrumentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInstrumentUseCase_Factory create(
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps both javax.inject providers so they fit the fields' internal provider type.
    return new GetInstrumentUseCase_Factory(Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Pass-through variant for providers that already have the internal type.
   */
  public static GetInstrumentUseCase_Factory create(
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstrumentUseCase_Factory(instrumentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Entry point for building the use case from collaborators that are already resolved.
   */
  public static GetInstrumentUseCase newInstance(InstrumentsRepository instrumentsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetInstrumentUseCase(instrumentsRepository, dispatcher);
  }
}
