/*
 * Assembles ObserveTicksUseCase objects for Dagger from three providers: a TicksRepository, a
 * TickProvider and a CoroutineDispatcher. The constructor and both create overloads only store the
 * providers, wrapping them first in the javax.inject case. All lookups wait until get(), which
 * reads each provider once per call and builds a new use case through newInstance.
 */
package com.brilaria.core.domain.ticker.usecase;

import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.repository.TicksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveTicksUseCase_Factory implements Factory<ObserveTicksUseCase> {
  private final Provider<TicksRepository> ticksRepositoryProvider;

  /**
   * Typed as TickProvider despite its name; get() passes its value as the second constructor
   * argument.
   */
  private final Provider<TickProvider> ticksCacheProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveTicksUseCase_Factory(Provider<TicksRepository> ticksRepositoryProvider,
      Provider<TickProvider> ticksCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.ticksCacheProvider = ticksCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveTicksUseCase get() {
    // The providers are read in the order repository, tick provider, dispatcher, which matches
    // newInstance's parameter order. If an earlier lookup throws, the later providers are not
    // called.
    return newInstance(ticksRepositoryProvider.get(), ticksCacheProvider.get(), dispatcherProvider.get());
  }

  public static ObserveTicksUseCase_Factory create(
      javax.inject.Provider<TicksRepository> ticksRepositoryProvider,
      javax.inject.Provider<TickProvider> ticksCacheProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveTicksUseCase_Factory(Providers.asDaggerProvider(ticksRepositoryProvider), Providers.asDaggerProvider(ticksCacheProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveTicksUseCase_Factory create(
      Provider<TicksRepository> ticksRepositoryProvider, Provider<TickProvider> ticksCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveTicksUseCase_Factory(ticksRepositoryProvider, ticksCacheProvider, dispatcherProvider);
  }

  /**
   * This path bypasses the providers, so a caller holding all three dependencies can build the use
   * case directly, with the same argument order as get().
   */
  public static ObserveTicksUseCase newInstance(TicksRepository ticksRepository,
      TickProvider ticksCache, CoroutineDispatcher dispatcher) {
    return new ObserveTicksUseCase(ticksRepository, ticksCache, dispatcher);
  }
}
