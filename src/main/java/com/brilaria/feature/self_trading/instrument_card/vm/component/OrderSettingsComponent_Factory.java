/*
 * Builds OrderSettingsComponent instances for Dagger from providers of Settings, InstrumentMapper
 * and InstrumentOverviewHelper. A create overload wraps or accepts the providers and stores them,
 * get() draws one value from each, and newInstance passes those values to the component's
 * constructor in the same order.
 */
package com.brilaria.feature.self_trading.instrument_card.vm.component;

import com.brilaria.core.domain.instruments.mapper.InstrumentMapper;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderSettingsComponent_Factory implements Factory<OrderSettingsComponent> {
  private final Provider<Settings> settingsWrapperProvider;

  private final Provider<InstrumentMapper> instrumentMapperProvider;

  private final Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider;

  public OrderSettingsComponent_Factory(Provider<Settings> settingsWrapperProvider,
      Provider<InstrumentMapper> instrumentMapperProvider,
      Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider) {
    this.settingsWrapperProvider = settingsWrapperProvider;
    this.instrumentMapperProvider = instrumentMapperProvider;
    this.instrumentOverviewHelperProvider = instrumentOverviewHelperProvider;
  }

  @Override
  public OrderSettingsComponent get() {
    // Draws a value from each provider on every call, so each call builds a separate component
    // even if some dependencies are shared by their providers.
    return newInstance(settingsWrapperProvider.get(), instrumentMapperProvider.get(), instrumentOverviewHelperProvider.get());
  }

  public static OrderSettingsComponent_Factory create(
      javax.inject.Provider<Settings> settingsWrapperProvider,
      javax.inject.Provider<InstrumentMapper> instrumentMapperProvider,
      javax.inject.Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider) {
    // Adapts each javax.inject.Provider through Providers.asDaggerProvider before storing it,
    // keeping one field type for both create overloads.
    return new OrderSettingsComponent_Factory(Providers.asDaggerProvider(settingsWrapperProvider), Providers.asDaggerProvider(instrumentMapperProvider), Providers.asDaggerProvider(instrumentOverviewHelperProvider));
  }

  public static OrderSettingsComponent_Factory create(
      Provider<Settings> settingsWrapperProvider, Provider<InstrumentMapper> instrumentMapperProvider,
      Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider) {
    return new OrderSettingsComponent_Factory(settingsWrapperProvider, instrumentMapperProvider, instrumentOverviewHelperProvider);
  }

  // Lets callers that already hold the three dependencies build the component directly, bypassing
  // the providers entirely.
  public static OrderSettingsComponent newInstance(Settings settingsWrapper,
      InstrumentMapper instrumentMapper, InstrumentOverviewHelper instrumentOverviewHelper) {
    return new OrderSettingsComponent(settingsWrapper, instrumentMapper, instrumentOverviewHelper);
  }
}
