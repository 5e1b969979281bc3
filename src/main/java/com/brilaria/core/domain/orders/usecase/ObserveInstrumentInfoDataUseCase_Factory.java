/*
 * Builds ObserveInstrumentInfoDataUseCase objects as a Dagger Factory that holds one Provider for
 * each of the seven constructor dependencies and resolves them all each time get is called. The
 * create overloads are the ways in: one adapts javax.inject providers to Dagger's Provider type,
 * the other takes Dagger providers as they are. Both get and outside callers reach the use-case
 * constructor only through newInstance. Nothing is cached here, so each get returns a new use
 * case, and whether its dependencies are shared depends on how the supplied providers are scoped.
 */
package com.brilaria.core.domain.orders.usecase;

import android.content.Context;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.orders.util.OrderFormatters;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.TicksManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveInstrumentInfoDataUseCase_Factory implements Factory<ObserveInstrumentInfoDataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TicksManager> ticksManagerProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  /**
   * Named like the dependency, but it holds a Provider whose get yields the TickProvider instance,
   * next to the separate TicksManager provider.
   */
  private final Provider<TickProvider> tickProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OrderFormatters> orderFormattersProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public ObserveInstrumentInfoDataUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<TickProvider> tickProvider, Provider<Settings> settingsProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Context> contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ticksManagerProvider = ticksManagerProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.tickProvider = tickProvider;
    this.settingsProvider = settingsProvider;
    this.orderFormattersProvider = orderFormattersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObserveInstrumentInfoDataUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher is fetched first and the Context
    // last. If a provider throws, the later providers are not called and the use-case constructor
    // never runs.
    return newInstance(dispatcherProvider.get(), ticksManagerProvider.get(), instrumentsRepositoryProvider.get(), tickProvider.get(), settingsProvider.get(), orderFormattersProvider.get(), contextProvider.get());
  }

  /**
   * Each javax.inject provider goes through Providers.asDaggerProvider so that the constructor
   * receives only Dagger Provider values.
   */
  public static ObserveInstrumentInfoDataUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<TicksManager> ticksManagerProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<TickProvider> tickProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<OrderFormatters> orderFormattersProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ObserveInstrumentInfoDataUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(tickProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(orderFormattersProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Takes providers that are already Dagger Providers and passes them through unchanged.
   */
  public static ObserveInstrumentInfoDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<TickProvider> tickProvider, Provider<Settings> settingsProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Context> contextProvider) {
    return new ObserveInstrumentInfoDataUseCase_Factory(dispatcherProvider, ticksManagerProvider, instrumentsRepositoryProvider, tickProvider, settingsProvider, orderFormattersProvider, contextProvider);
  }

  /**
   * Only place that calls the use-case constructor. Its parameter order must follow that
   * constructor, and because each of the seven types differs, a swapped argument fails to compile.
   */
  public static ObserveInstrumentInfoDataUseCase newInstance(CoroutineDispatcher dispatcher,
      TicksManager ticksManager, InstrumentsRepository instrumentsRepository,
      TickProvider tickProvider, Settings settings, OrderFormatters orderFormatters,
      Context context) {
    return new ObserveInstrumentInfoDataUseCase(dispatcher, ticksManager, instrumentsRepository, tickProvider, settings, orderFormatters, context);
  }
}
