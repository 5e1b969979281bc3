/*
 * Builds OrderDetailsViewModel instances for Dagger. The factory holds one provider per
 * constructor dependency and asks each of them for a value every time get is called. The two
 * create overloads accept either javax.inject or Dagger providers. Both end in the same
 * constructor, which stores only Dagger providers. newInstance is the single place that calls the
 * view model constructor, so get and any direct caller pass arguments in the same order.
 */
package com.brilaria.feature.orders;

import com.brilaria.core.domain.orders.usecase.CancelPendingOrderUseCase;
import com.brilaria.core.domain.orders.usecase.CloseOrderUseCase;
import com.brilaria.core.domain.orders.usecase.ObserveSingleOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<ObserveSingleOrderUseCase> observeSingleOrderUseCaseProvider;

  private final Provider<CloseOrderUseCase> closeOrderUseCaseProvider;

  private final Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider;

  /**
   * Yields the plain String handed to the view model as its last argument; the factory passes it
   * through without inspecting it.
   */
  private final Provider<String> fileProviderAuthorityProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is created until get runs.
   */
  public OrderDetailsViewModel_Factory(
      Provider<ObserveSingleOrderUseCase> observeSingleOrderUseCaseProvider,
      Provider<CloseOrderUseCase> closeOrderUseCaseProvider,
      Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider,
      Provider<String> fileProviderAuthorityProvider) {
    this.observeSingleOrderUseCaseProvider = observeSingleOrderUseCaseProvider;
    this.closeOrderUseCaseProvider = closeOrderUseCaseProvider;
    this.cancelPendingOrderUseCaseProvider = cancelPendingOrderUseCaseProvider;
    this.fileProviderAuthorityProvider = fileProviderAuthorityProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Each call queries every provider again and builds a new view model, so whether the use cases
    // are shared between instances depends on how their providers are bound, not on this factory.
    return newInstance(observeSingleOrderUseCaseProvider.get(), closeOrderUseCaseProvider.get(), cancelPendingOrderUseCaseProvider.get(), fileProviderAuthorityProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      javax.inject.Provider<ObserveSingleOrderUseCase> observeSingleOrderUseCaseProvider,
      javax.inject.Provider<CloseOrderUseCase> closeOrderUseCaseProvider,
      javax.inject.Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider,
      javax.inject.Provider<String> fileProviderAuthorityProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, so callers holding the
    // standard interface reach the same constructor as the other overload.
    return new OrderDetailsViewModel_Factory(Providers.asDaggerProvider(observeSingleOrderUseCaseProvider), Providers.asDaggerProvider(closeOrderUseCaseProvider), Providers.asDaggerProvider(cancelPendingOrderUseCaseProvider), Providers.asDaggerProvider(fileProviderAuthorityProvider));
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<ObserveSingleOrderUseCase> observeSingleOrderUseCaseProvider,
      Provider<CloseOrderUseCase> closeOrderUseCaseProvider,
      Provider<CancelPendingOrderUseCase> cancelPendingOrderUseCaseProvider,
      Provider<String> fileProviderAuthorityProvider) {
    // These inputs are already Dagger providers and are passed straight through without wrapping.
    return new OrderDetailsViewModel_Factory(observeSingleOrderUseCaseProvider, closeOrderUseCaseProvider, cancelPendingOrderUseCaseProvider, fileProviderAuthorityProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the view model without any providers.
   */
  public static OrderDetailsViewModel newInstance(
      ObserveSingleOrderUseCase observeSingleOrderUseCase, CloseOrderUseCase closeOrderUseCase,
      CancelPendingOrderUseCase cancelPendingOrderUseCase, String fileProviderAuthority) {
    return new OrderDetailsViewModel(observeSingleOrderUseCase, closeOrderUseCase, cancelPendingOrderUseCase, fileProviderAuthority);
  }
}
