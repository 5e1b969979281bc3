/*
 * Supplies SubscribeInstrumentGroupUseCase instances from two providers, one for a coroutine
 * dispatcher and one for an instruments service. get() resolves both on every call and passes them
 * to newInstance, which calls the use case constructor. The create overloads build the factory,
 * and one of them first adapts javax.inject providers through Providers.asDaggerProvider.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubscribeInstrumentGroupUseCase_Factory implements Factory<SubscribeInstrumentGroupUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InstrumentsService> instrumentsServiceProvider;

  /**
   * Only stores the two providers; neither is called until get().
   */
  public SubscribeInstrumentGroupUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsService> instrumentsServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.instrumentsServiceProvider = instrumentsServiceProvider;
  }

  @Override
  public SubscribeInstrumentGroupUseCase get() {
    // Reads the dispatcher first and then the instruments service, matching the constructor. Every
    // call produces a distinct use case object.
    return newInstance(dispatcherProvider.get(), instrumentsServiceProvider.get());
  }

  public static SubscribeInstrumentGroupUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InstrumentsService> instrumentsServiceProvider) {
    return new SubscribeInstrumentGroupUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(instrumentsServiceProvider));
  }

  public static SubscribeInstrumentGroupUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsService> instrumentsServiceProvider) {
    return new SubscribeInstrumentGroupUseCase_Factory(dispatcherProvider, instrumentsServiceProvider);
  }

  /**
   * Used by get(), and callable directly when both dependencies already exist.
   */
  public static SubscribeInstrumentGroupUseCase newInstance(CoroutineDispatcher dispatcher,
      InstrumentsService instrumentsService) {
    return new SubscribeInstrumentGroupUseCase(dispatcher, instrumentsService);
  }
}
