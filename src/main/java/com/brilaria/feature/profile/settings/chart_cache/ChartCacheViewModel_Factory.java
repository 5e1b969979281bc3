/*
 * Builds ChartCacheViewModel instances by taking a Settings object and a HistoricalDataService
 * from two held providers on each get(). Both values are passed to the constructor through
 * newInstance. Of the two static create overloads, the javax.inject one wraps each provider with
 * Providers.asDaggerProvider before reaching the same constructor.
 */
package com.brilaria.feature.profile.settings.chart_cache;

import com.brilaria.core.domain.historical.service.HistoricalDataService;
import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartCacheViewModel_Factory implements Factory<ChartCacheViewModel> {
  // Read again on every get() call, so whether the returned Settings is shared depends on the
  // binding that supplies this provider.
  private final Provider<Settings> settingsIProvider;

  private final Provider<HistoricalDataService> historicalDataServiceProvider;

  public ChartCacheViewModel_Factory(Provider<Settings> settingsIProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider) {
    this.settingsIProvider = settingsIProvider;
    this.historicalDataServiceProvider = historicalDataServiceProvider;
  }

  @Override
  public ChartCacheViewModel get() {
    // Argument order must match newInstance: settings first, then the historical data service.
    return newInstance(settingsIProvider.get(), historicalDataServiceProvider.get());
  }

  public static ChartCacheViewModel_Factory create(
      javax.inject.Provider<Settings> settingsIProvider,
      javax.inject.Provider<HistoricalDataService> historicalDataServiceProvider) {
    return new ChartCacheViewModel_Factory(Providers.asDaggerProvider(settingsIProvider), Providers.asDaggerProvider(historicalDataServiceProvider));
  }

  public static ChartCacheViewModel_Factory create(Provider<Settings> settingsIProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider) {
    return new ChartCacheViewModel_Factory(settingsIProvider, historicalDataServiceProvider);
  }

  public static ChartCacheViewModel newInstance(Settings settingsI,
      HistoricalDataService historicalDataService) {
    return new ChartCacheViewModel(settingsI, historicalDataService);
  }
}
