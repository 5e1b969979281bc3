/*
 * Supplies the trading chart's SettingsLocalStorage by passing a Settings instance and the Rx
 * Schedulers to the service module. Both providers are read only inside get(), settings first. The
 * module's result is null-checked, so a null from the module becomes a NullPointerException rather
 * than a null binding.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.chart.storage.SettingsLocalStorage;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no storage instance of its own; each get() asks the module again.
 */
public final class ServiceModule_ProvideTradingChartSettingsLocalStorageFactory implements Factory<SettingsLocalStorage> {
  private final ServiceModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<Schedulers> schedulersProvider;

  public ServiceModule_ProvideTradingChartSettingsLocalStorageFactory(ServiceModule module,
      Provider<Settings> settingsProvider, Provider<Schedulers> schedulersProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SettingsLocalStorage get() {
    // Settings is resolved before schedulers, so a failure in the settings binding stops the call
    // before schedulers are requested.
    return provideTradingChartSettingsLocalStorage(module, settingsProvider.get(), schedulersProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider; the overload below takes Dagger
   * providers as they are.
   */
  public static ServiceModule_ProvideTradingChartSettingsLocalStorageFactory create(
      ServiceModule module, javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<Schedulers> schedulersProvider) {
    return new ServiceModule_ProvideTradingChartSettingsLocalStorageFactory(module, Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(schedulersProvider));
  }

  public static ServiceModule_ProvideTradingChartSettingsLocalStorageFactory create(
      ServiceModule module, Provider<Settings> settingsProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ServiceModule_ProvideTradingChartSettingsLocalStorageFactory(module, settingsProvider, schedulersProvider);
  }

  /**
   * Static, so the module call and its non-null check can be used without a factory instance.
   */
  public static SettingsLocalStorage provideTradingChartSettingsLocalStorage(ServiceModule instance,
      Settings settings, Schedulers schedulers) {
    return Preconditions.checkNotNullFromProvides(instance.provideTradingChartSettingsLocalStorage(settings, schedulers));
  }
}
