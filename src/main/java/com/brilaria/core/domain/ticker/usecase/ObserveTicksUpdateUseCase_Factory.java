/*
 * Produces ObserveTicksUpdateUseCase instances for Dagger from a TicksManager provider and a
 * CoroutineDispatcher provider. The factory stores the two providers and reads them only inside
 * get(), once per call, before passing the results to newInstance. Because nothing is kept between
 * calls, every get() yields a distinct use case object.
 */
package com.brilaria.core.domain.ticker.usecase;

import com.brilaria.core.domain.ticker.TicksManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveTicksUpdateUseCase_Factory implements Factory<ObserveTicksUpdateUseCase> {
  private final Provider<TicksManager> ticksManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveTicksUpdateUseCase_Factory(Provider<TicksManager> ticksManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ticksManagerProvider = ticksManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveTicksUpdateUseCase get() {
    return newInstance(ticksManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider and then builds the same
   * factory as the overload below. That overload takes Dagger providers directly, with no
   * wrapping.
   */
  public static ObserveTicksUpdateUseCase_Factory create(
      javax.inject.Provider<TicksManager> ticksManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveTicksUpdateUseCase_Factory(Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveTicksUpdateUseCase_Factory create(Provider<TicksManager> ticksManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveTicksUpdateUseCase_Factory(ticksManagerProvider, dispatcherProvider);
  }

  public static ObserveTicksUpdateUseCase newInstance(TicksManager ticksManager,
      CoroutineDispatcher dispatcher) {
    return new ObserveTicksUpdateUseCase(ticksManager, dispatcher);
  }
}
