/*
 * Supplies a ClosedOrderMapper by passing a CalcWrapper, OrderFormatters, Settings and a locale
 * function to AndroidModule.provideClosedOrderMapper. The four providers are only queried inside
 * get(), so these dependencies are resolved per request. Each get() calls the module method again,
 * and a null mapper is rejected before injection.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.orders.mapper.ClosedOrderMapper;
import com.brilaria.core.domain.orders.util.OrderFormatters;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.utils.CalcWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class AndroidModule_ProvideClosedOrderMapperFactory implements Factory<ClosedOrderMapper> {
  private final AndroidModule module;

  private final Provider<CalcWrapper> calcWrapperProvider;

  private final Provider<OrderFormatters> orderFormattersProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Provides a Kotlin Function0 that is handed to the module uncalled, so this factory produces no
   * locale string itself.
   */
  private final Provider<Function0<String>> localeProvider;

  public AndroidModule_ProvideClosedOrderMapperFactory(AndroidModule module,
      Provider<CalcWrapper> calcWrapperProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Settings> settingsProvider,
      Provider<Function0<String>> localeProvider) {
    this.module = module;
    this.calcWrapperProvider = calcWrapperProvider;
    this.orderFormattersProvider = orderFormattersProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ClosedOrderMapper get() {
    // Arguments are resolved left to right: CalcWrapper, OrderFormatters, Settings, then locale.
    // An exception from any provider skips the later ones and the module call.
    return provideClosedOrderMapper(module, calcWrapperProvider.get(), orderFormattersProvider.get(), settingsProvider.get(), localeProvider.get());
  }

  public static AndroidModule_ProvideClosedOrderMapperFactory create(AndroidModule module,
      javax.inject.Provider<CalcWrapper> calcWrapperProvider,
      javax.inject.Provider<OrderFormatters> orderFormattersProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // javax.inject providers are adapted one by one with Providers.asDaggerProvider.
    return new AndroidModule_ProvideClosedOrderMapperFactory(module, Providers.asDaggerProvider(calcWrapperProvider), Providers.asDaggerProvider(orderFormattersProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static AndroidModule_ProvideClosedOrderMapperFactory create(AndroidModule module,
      Provider<CalcWrapper> calcWrapperProvider,
      Provider<OrderFormatters> orderFormattersProvider, Provider<Settings> settingsProvider,
      Provider<Function0<String>> localeProvider) {
    // Dagger providers are stored without change.
    return new AndroidModule_ProvideClosedOrderMapperFactory(module, calcWrapperProvider, orderFormattersProvider, settingsProvider, localeProvider);
  }

  public static ClosedOrderMapper provideClosedOrderMapper(AndroidModule instance,
      CalcWrapper calcWrapper, OrderFormatters orderFormatters, Settings settings,
      Function0<String> locale) {
    // checkNotNullFromProvides throws a NullPointerException if provideClosedOrderMapper returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideClosedOrderMapper(calcWrapper, orderFormatters, settings, locale));
  }
}
