/*
 * Builds the RestService by gathering ten dependencies and handing them to NetworkModule.INSTANCE,
 * which does the actual assembly. A caller gets the factory through either create overload, which
 * only stores the providers. Each get() then pulls one value from every provider in a fixed order
 * and passes them by position to the static provide method. That method throws through
 * checkNotNullFromProvides if the module returns null. Nothing is cached here, so whether repeated
 * get() calls share objects depends on the providers and the module.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.domain.config.service.ApiConfigProvider;
import com.brilaria.core.network.marketplace.MarketplaceApi;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.network.rest.analytics.AnalyticsApi;
import com.brilaria.core.network.rest.calendar.ApiRequestSigner;
import com.brilaria.core.network.rest.calendar.CalendarEventsApi;
import com.brilaria.core.network.rest.calendar.TradingCentralCalendarEventsApi;
import com.brilaria.core.network.rest.historical.HistoricalDataApi;
import com.brilaria.core.network.rest.traderroom.TraderRoomApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideRestService$network_markets4youProdGoogleReleaseFactory implements Factory<RestService> {
  private final Provider<TraderRoomApi.Factory> traderApiProvider;

  private final Provider<MarketplaceApi.Factory> marketFactoryProvider;

  /**
   * Two calendar sources are wired in, the general CalendarEventsApi and the
   * TradingCentralCalendarEventsApi, along with the ApiRequestSigner; how they are combined is up
   * to the module.
   */
  private final Provider<CalendarEventsApi> calendarApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ApiRequestSigner> signerProvider;

  /**
   * Two providers share the type HistoricalDataApi, so only argument position tells the demo
   * source from the real one; swapping them at construction or in get() would still compile but
   * would wire the wrong API.
   */
  private final Provider<HistoricalDataApi> historicalDemoApiProvider;

  private final Provider<HistoricalDataApi> historicalRealApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  /**
   * Separate from marketFactoryProvider: this one supplies a ready MarketplaceApi, the other a
   * MarketplaceApi.Factory, and the module receives both.
   */
  private final Provider<MarketplaceApi> defaultMarketPlaceApiProvider;

  private final Provider<TradingCentralCalendarEventsApi> tradingCentralCalendarEventsApiProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is resolved before get()
   * runs.
   */
  public NetworkModule_ProvideRestService$network_markets4youProdGoogleReleaseFactory(
      Provider<TraderRoomApi.Factory> traderApiProvider,
      Provider<MarketplaceApi.Factory> marketFactoryProvider,
      Provider<CalendarEventsApi> calendarApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ApiRequestSigner> signerProvider,
      Provider<HistoricalDataApi> historicalDemoApiProvider,
      Provider<HistoricalDataApi> historicalRealApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<MarketplaceApi> defaultMarketPlaceApiProvider,
      Provider<TradingCentralCalendarEventsApi> tradingCentralCalendarEventsApiProvider) {
    this.traderApiProvider = traderApiProvider;
    this.marketFactoryProvider = marketFactoryProvider;
    this.calendarApiProvider = calendarApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.signerProvider = signerProvider;
    this.historicalDemoApiProvider = historicalDemoApiProvider;
    this.historicalRealApiProvider = historicalRealApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.defaultMarketPlaceApiProvider = defaultMarketPlaceApiProvider;
    this.tradingCentralCalendarEventsApiProvider = tradingCentralCalendarEventsApiProvider;
  }

  @Override
  public RestService get() {
    // Every provider is resolved on each call, even one whose value the module might ignore. A
    // provider that throws aborts the whole build before the module is reached.
    return provideRestService$network_markets4youProdGoogleRelease(traderApiProvider.get(), marketFactoryProvider.get(), calendarApiProvider.get(), analyticsApiProvider.get(), signerProvider.get(), historicalDemoApiProvider.get(), historicalRealApiProvider.get(), apiConfigProvider.get(), defaultMarketPlaceApiProvider.get(), tradingCentralCalendarEventsApiProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so the
   * constructor sees a single provider type, and the argument order is kept.
   */
  public static NetworkModule_ProvideRestService$network_markets4youProdGoogleReleaseFactory create(
      javax.inject.Provider<TraderRoomApi.Factory> traderApiProvider,
      javax.inject.Provider<MarketplaceApi.Factory> marketFactoryProvider,
      javax.inject.Provider<CalendarEventsApi> calendarApiProvider,
      javax.inject.Provider<AnalyticsApi> analyticsApiProvider,
      javax.inject.Provider<ApiRequestSigner> signerProvider,
      javax.inject.Provider<HistoricalDataApi> historicalDemoApiProvider,
      javax.inject.Provider<HistoricalDataApi> historicalRealApiProvider,
      javax.inject.Provider<ApiConfigProvider> apiConfigProvider,
      javax.inject.Provider<MarketplaceApi> defaultMarketPlaceApiProvider,
      javax.inject.Provider<TradingCentralCalendarEventsApi> tradingCentralCalendarEventsApiProvider) {
    return new NetworkModule_ProvideRestService$network_markets4youProdGoogleReleaseFactory(Providers.asDaggerProvider(traderApiProvider), Providers.asDaggerProvider(marketFactoryProvider), Providers.asDaggerProvider(calendarApiProvider), Providers.asDaggerProvider(analyticsApiProvider), Providers.asDaggerProvider(signerProvider), Providers.asDaggerProvider(historicalDemoApiProvider), Providers.asDaggerProvider(historicalRealApiProvider), Providers.asDaggerProvider(apiConfigProvider), Providers.asDaggerProvider(defaultMarketPlaceApiProvider), Providers.asDaggerProvider(tradingCentralCalendarEventsApiProvider));
  }

  /**
   * Overload for providers that are already of the dagger.internal type; they are passed through
   * unchanged.
   */
  public static NetworkModule_ProvideRestService$network_markets4youProdGoogleReleaseFactory create(
      Provider<TraderRoomApi.Factory> traderApiProvider,
      Provider<MarketplaceApi.Factory> marketFactoryProvider,
      Provider<CalendarEventsApi> calendarApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ApiRequestSigner> signerProvider,
      Provider<HistoricalDataApi> historicalDemoApiProvider,
      Provider<HistoricalDataApi> historicalRealApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<MarketplaceApi> defaultMarketPlaceApiProvider,
      Provider<TradingCentralCalendarEventsApi> tradingCentralCalendarEventsApiProvider) {
    return new NetworkModule_ProvideRestService$network_markets4youProdGoogleReleaseFactory(traderApiProvider, marketFactoryProvider, calendarApiProvider, analyticsApiProvider, signerProvider, historicalDemoApiProvider, historicalRealApiProvider, apiConfigProvider, defaultMarketPlaceApiProvider, tradingCentralCalendarEventsApiProvider);
  }

  /**
   * Static path that works without a factory instance. It forwards the arguments in the same order
   * to NetworkModule.INSTANCE and throws instead of returning null, so callers of get() never
   * receive null.
   */
  public static RestService provideRestService$network_markets4youProdGoogleRelease(
      TraderRoomApi.Factory traderApi, MarketplaceApi.Factory marketplaceApiFactory,
      CalendarEventsApi calendarEventsApi, AnalyticsApi analyticsApi, ApiRequestSigner signer,
      HistoricalDataApi historicalDataDemoApi, HistoricalDataApi historicalDataRealApi,
      ApiConfigProvider apiConfigProvider, MarketplaceApi defaultMarketPlaceApi,
      TradingCentralCalendarEventsApi tradingCentralCalendarEventsApi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestService$network_markets4youProdGoogleRelease(traderApi, marketplaceApiFactory, calendarEventsApi, analyticsApi, signer, historicalDataDemoApi, historicalDataRealApi, apiConfigProvider, defaultMarketPlaceApi, tradingCentralCalendarEventsApi));
  }
}
