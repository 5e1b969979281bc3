/*
 * Supplies UnsubscribeToInstrumentUseCase instances from four dependencies: a coroutine
 * dispatcher, an instruments repository, a CloseOrdersByInstrumentUseCase and a notificator. The
 * constructor stores one provider per dependency. get() reads them in that order on each call and
 * passes the values to newInstance, which calls the use case constructor. Because one dependency
 * is another use case, each get() also obtains a CloseOrdersByInstrumentUseCase from its provider.
 * The create overloads differ only in whether javax.inject providers are first adapted with
 * Providers.asDaggerProvider.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.notificator.Notificator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UnsubscribeToInstrumentUseCase_Factory implements Factory<UnsubscribeToInstrumentUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  /**
   * Resolved on every get(), so each unsubscribe use case receives whatever close-orders use case
   * this provider returns at that time, new or shared.
   */
  private final Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider;

  private final Provider<Notificator> notificatorProvider;

  /**
   * Stores the four providers unchecked, and no dependency is resolved at construction time.
   */
  public UnsubscribeToInstrumentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<Notificator> notificatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.closeOrdersByInstrumentUseCaseProvider = closeOrdersByInstrumentUseCaseProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public UnsubscribeToInstrumentUseCase get() {
    return newInstance(dispatcherProvider.get(), instrumentsRepositoryProvider.get(), closeOrdersByInstrumentUseCaseProvider.get(), notificatorProvider.get());
  }

  public static UnsubscribeToInstrumentUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    // Adapts every javax.inject provider, so the stored fields hold dagger.internal.Provider
    // instances whichever provider type the caller passed.
    return new UnsubscribeToInstrumentUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(closeOrdersByInstrumentUseCaseProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  public static UnsubscribeToInstrumentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<Notificator> notificatorProvider) {
    return new UnsubscribeToInstrumentUseCase_Factory(dispatcherProvider, instrumentsRepositoryProvider, closeOrdersByInstrumentUseCaseProvider, notificatorProvider);
  }

  /**
   * cobiuc is passed through as the third constructor argument. The parameter order must stay
   * aligned with the UnsubscribeToInstrumentUseCase constructor.
   */
  public static UnsubscribeToInstrumentUseCase newInstance(CoroutineDispatcher dispatcher,
      InstrumentsRepository instrumentsRepository, CloseOrdersByInstrumentUseCase cobiuc,
      Notificator notificator) {
    return new UnsubscribeToInstrumentUseCase(dispatcher, instrumentsRepository, cobiuc, notificator);
  }
}
