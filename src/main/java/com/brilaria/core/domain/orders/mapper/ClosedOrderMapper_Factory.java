/*
 * Dagger Factory for ClosedOrderMapper: it holds four providers and, on get, resolves each and
 * passes the results to the mapper's constructor in the order calc wrapper, formatters, settings,
 * locale. The two create overloads differ only in whether the providers arrive as javax.inject
 * types that need wrapping. newInstance skips the providers for direct construction.
 */
package com.brilaria.core.domain.orders.mapper;

import com.brilaria.core.domain.orders.util.OrderFormatters;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.utils.CalcWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class ClosedOrderMapper_Factory implements Factory<ClosedOrderMapper> {
  private final Provider<CalcWrapper> calcWrapperProvider;

  private final Provider<OrderFormatters> orderFormattersProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Yields a Function0 rather than a String; the factory never invokes it, so the locale text is
   * not read when the mapper is constructed here.
   */
  private final Provider<Function0<String>> localeProvider;

  public ClosedOrderMapper_Factory(Provider<CalcWrapper> calcWrapperProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Settings> settingsProvider,
      Provider<Function0<String>> localeProvider) {
    this.calcWrapperProvider = calcWrapperProvider;
    this.orderFormattersProvider = orderFormattersProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ClosedOrderMapper get() {
    // Argument order must match newInstance's parameters; the four types all differ, so swapping
    // two providers fails to compile instead of miswiring.
    return newInstance(calcWrapperProvider.get(), orderFormattersProvider.get(), settingsProvider.get(), localeProvider.get());
  }

  public static ClosedOrderMapper_Factory create(
      javax.inject.Provider<CalcWrapper> calcWrapperProvider,
      javax.inject.Provider<OrderFormatters> orderFormattersProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    return new ClosedOrderMapper_Factory(Providers.asDaggerProvider(calcWrapperProvider), Providers.asDaggerProvider(orderFormattersProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static ClosedOrderMapper_Factory create(Provider<CalcWrapper> calcWrapperProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Settings> settingsProvider,
      Provider<Function0<String>> localeProvider) {
    return new ClosedOrderMapper_Factory(calcWrapperProvider, orderFormattersProvider, settingsProvider, localeProvider);
  }

  public static ClosedOrderMapper newInstance(CalcWrapper calcWrapper,
      OrderFormatters orderFormatters, Settings settings, Function0<String> locale) {
    return new ClosedOrderMapper(calcWrapper, orderFormatters, settings, locale);
  }
}
