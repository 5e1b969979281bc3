/*
 * Builds GetTradingCentralDataUseCase for Dagger from a TraderCentralRepository provider and a
 * coroutine dispatcher provider. The create overloads store both providers, get() resolves them on
 * each call, and newInstance passes them to the use case constructor, so each get() returns a new
 * use case.
 */
package com.brilaria.core.domain.discovery.usecase;

import com.brilaria.core.domain.discovery.repository.TraderCentralRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTradingCentralDataUseCase_Factory implements Factory<GetTradingCentralDataUseCase> {
  private final Provider<TraderCentralRepository> tradingCentralRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers without reading them; resolution waits until get().
  public GetTradingCentralDataUseCase_Factory(
      Provider<TraderCentralRepository> tradingCentralRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tradingCentralRepositoryProvider = tradingCentralRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTradingCentralDataUseCase get() {
    // The repository comes first and the dispatcher second, matching the constructor's parameter
    // order.
    return newInstance(tradingCentralRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider to match the field type.
  public static GetTradingCentralDataUseCase_Factory create(
      javax.inject.Provider<TraderCentralRepository> tradingCentralRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradingCentralDataUseCase_Factory(Providers.asDaggerProvider(tradingCentralRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetTradingCentralDataUseCase_Factory create(
      Provider<TraderCentralRepository> tradingCentralRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradingCentralDataUseCase_Factory(tradingCentralRepositoryProvider, dispatcherProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static GetTradingCentralDataUseCase newInstance(
      TraderCentralRepository tradingCentralRepository, CoroutineDispatcher dispatcher) {
    return new GetTradingCentralDataUseCase(tradingCentralRepository, dispatcher);
  }
}
