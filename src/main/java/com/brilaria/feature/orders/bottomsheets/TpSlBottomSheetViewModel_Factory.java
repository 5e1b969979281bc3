/*
 * Builds TpSlBottomSheetViewModel for Dagger from three providers: Settings, an EditOrderUseCase
 * and a TradeFormatter. The constructor stores them, get resolves them on each call, and
 * newInstance passes them to the view model constructor in that order. The javax.inject create
 * overload wraps its inputs with Providers.asDaggerProvider first.
 */
package com.brilaria.feature.orders.bottomsheets;

import com.brilaria.core.domain.orders.usecase.EditOrderUseCase;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TpSlBottomSheetViewModel_Factory implements Factory<TpSlBottomSheetViewModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<EditOrderUseCase> editOrderUseCaseProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  public TpSlBottomSheetViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<EditOrderUseCase> editOrderUseCaseProvider,
      Provider<TradeFormatter> tradeFormatterProvider) {
    this.settingsProvider = settingsProvider;
    this.editOrderUseCaseProvider = editOrderUseCaseProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
  }

  @Override
  public TpSlBottomSheetViewModel get() {
    // Produces a new view model each time; nothing is cached, so instance sharing of the three
    // dependencies depends on their own bindings.
    return newInstance(settingsProvider.get(), editOrderUseCaseProvider.get(), tradeFormatterProvider.get());
  }

  public static TpSlBottomSheetViewModel_Factory create(
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<EditOrderUseCase> editOrderUseCaseProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider) {
    // Converts the three javax.inject providers so this overload ends in the same constructor as
    // the Dagger one.
    return new TpSlBottomSheetViewModel_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(editOrderUseCaseProvider), Providers.asDaggerProvider(tradeFormatterProvider));
  }

  public static TpSlBottomSheetViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<EditOrderUseCase> editOrderUseCaseProvider,
      Provider<TradeFormatter> tradeFormatterProvider) {
    return new TpSlBottomSheetViewModel_Factory(settingsProvider, editOrderUseCaseProvider, tradeFormatterProvider);
  }

  /**
   * Direct construction from resolved values; get goes through here, so the view model constructor
   * is called only from this method.
   */
  public static TpSlBottomSheetViewModel newInstance(Settings settings,
      EditOrderUseCase editOrderUseCase, TradeFormatter tradeFormatter) {
    return new TpSlBottomSheetViewModel(settings, editOrderUseCase, tradeFormatter);
  }
}
