/*
 * Builds TradeIfBottomSheetViewModel for Dagger from a single EditOrderUseCase provider, resolved
 * anew on every get call. The create overloads differ only in whether the provider is a
 * javax.inject one that must be wrapped first.
 */
package com.brilaria.feature.orders.bottomsheets;

import com.brilaria.core.domain.orders.usecase.EditOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TradeIfBottomSheetViewModel_Factory implements Factory<TradeIfBottomSheetViewModel> {
  private final Provider<EditOrderUseCase> editOrderUseCaseProvider;

  public TradeIfBottomSheetViewModel_Factory(
      Provider<EditOrderUseCase> editOrderUseCaseProvider) {
    this.editOrderUseCaseProvider = editOrderUseCaseProvider;
  }

  @Override
  public TradeIfBottomSheetViewModel get() {
    // Asks the provider for a use case on each call and returns a new view model; the factory
    // itself caches nothing.
    return newInstance(editOrderUseCaseProvider.get());
  }

  public static TradeIfBottomSheetViewModel_Factory create(
      javax.inject.Provider<EditOrderUseCase> editOrderUseCaseProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the stored field is
    // always a Dagger provider.
    return new TradeIfBottomSheetViewModel_Factory(Providers.asDaggerProvider(editOrderUseCaseProvider));
  }

  public static TradeIfBottomSheetViewModel_Factory create(
      Provider<EditOrderUseCase> editOrderUseCaseProvider) {
    return new TradeIfBottomSheetViewModel_Factory(editOrderUseCaseProvider);
  }

  public static TradeIfBottomSheetViewModel newInstance(EditOrderUseCase editOrderUseCase) {
    return new TradeIfBottomSheetViewModel(editOrderUseCase);
  }
}
