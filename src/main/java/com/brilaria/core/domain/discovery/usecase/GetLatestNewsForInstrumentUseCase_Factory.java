/*
 * Builds GetLatestNewsForInstrumentUseCase for Dagger from four providers: the trading-central
 * data use case, the news mapper, a locale supplier and a coroutine dispatcher. The create
 * overloads store the providers, get() reads each one once per call, and newInstance hands the
 * values to the use case constructor. Nothing is shared between calls, so each get() yields a new
 * use case.
 */
package com.brilaria.core.domain.discovery.usecase;

import com.brilaria.core.domain.discovery.model.DiscoveryNewsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLatestNewsForInstrumentUseCase_Factory implements Factory<GetLatestNewsForInstrumentUseCase> {
  private final Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider;

  private final Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider;

  // Provides a Kotlin Function0 that returns a String rather than a String itself, so the factory
  // passes on the function and never invokes it.
  private final Provider<Function0<String>> localeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLatestNewsForInstrumentUseCase_Factory(
      Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider,
      Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider,
      Provider<Function0<String>> localeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getTradingCentralDataUseCaseProvider = getTradingCentralDataUseCaseProvider;
    this.discoveryNewsMapperProvider = discoveryNewsMapperProvider;
    this.localeProvider = localeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLatestNewsForInstrumentUseCase get() {
    // Each call reads all four providers in constructor order and builds a new use case from them.
    return newInstance(getTradingCentralDataUseCaseProvider.get(), discoveryNewsMapperProvider.get(), localeProvider.get(), dispatcherProvider.get());
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, so the fields always hold
  // Dagger's Provider type.
  public static GetLatestNewsForInstrumentUseCase_Factory create(
      javax.inject.Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider,
      javax.inject.Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLatestNewsForInstrumentUseCase_Factory(Providers.asDaggerProvider(getTradingCentralDataUseCaseProvider), Providers.asDaggerProvider(discoveryNewsMapperProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  // Skips wrapping for callers that already hold Dagger providers.
  public static GetLatestNewsForInstrumentUseCase_Factory create(
      Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider,
      Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider,
      Provider<Function0<String>> localeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLatestNewsForInstrumentUseCase_Factory(getTradingCentralDataUseCaseProvider, discoveryNewsMapperProvider, localeProvider, dispatcherProvider);
  }

  // Builds the use case directly from resolved values, with no provider involved.
  public static GetLatestNewsForInstrumentUseCase newInstance(
      GetTradingCentralDataUseCase getTradingCentralDataUseCase, DiscoveryNewsMapper discoveryNewsMapper,
      Function0<String> locale, CoroutineDispatcher dispatcher) {
    return new GetLatestNewsForInstrumentUseCase(getTradingCentralDataUseCase, discoveryNewsMapper, locale, dispatcher);
  }
}
