/*
 * Supplies SubscribeToInstrumentUseCase instances, each built from a coroutine dispatcher, an
 * instruments repository and a notificator. The constructor stores one provider for each, and
 * get() reads all three on every call and hands them to newInstance, which invokes the use case
 * constructor. The static create overloads produce the factory; the javax.inject variant wraps
 * each provider with Providers.asDaggerProvider.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.notificator.Notificator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubscribeToInstrumentUseCase_Factory implements Factory<SubscribeToInstrumentUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<Notificator> notificatorProvider;

  /**
   * Assigns the providers without validation, so a null one surfaces as a NullPointerException
   * only in get().
   */
  public SubscribeToInstrumentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<Notificator> notificatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public SubscribeToInstrumentUseCase get() {
    // Builds a new use case per call, fetching the dispatcher, repository and notificator in that
    // order. An exception from any provider aborts the call.
    return newInstance(dispatcherProvider.get(), instrumentsRepositoryProvider.get(), notificatorProvider.get());
  }

  public static SubscribeToInstrumentUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    return new SubscribeToInstrumentUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  public static SubscribeToInstrumentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<Notificator> notificatorProvider) {
    return new SubscribeToInstrumentUseCase_Factory(dispatcherProvider, instrumentsRepositoryProvider, notificatorProvider);
  }

  /**
   * Constructs the use case from values already in hand, bypassing the providers entirely.
   */
  public static SubscribeToInstrumentUseCase newInstance(CoroutineDispatcher dispatcher,
      InstrumentsRepository instrumentsRepository, Notificator notificator) {
    return new SubscribeToInstrumentUseCase(dispatcher, instrumentsRepository, notificator);
  }
}
