/*
 * Builds the TradingCentralCalendarEventsApi service by handing a Context, an OkHttpClient, a
 * GsonConverterFactory and a CallAdapter.Factory to the module's provide method. The four
 * providers stay unresolved until get(), which resolves them and passes the values straight
 * through. The static provide method can also be called with values that are already built. The
 * $network_markets4youProdGoogleRelease suffix mirrors the module method's name and must match it
 * exactly, so renaming either one breaks the call.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.rest.calendar.TradingCentralCalendarEventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarEventsApi$network_markets4youProdGoogleReleaseFactory implements Factory<TradingCentralCalendarEventsApi> {
  private final TradingCentralCalendarEventsApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(
      TradingCentralCalendarEventsApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public TradingCentralCalendarEventsApi get() {
    // The providers are resolved in argument order: context, client, converter, then call adapter.
    // If any of them throws, the module method is never reached.
    return provideTradingCentralCalendarEventsApi$network_markets4youProdGoogleRelease(module, contextProvider.get(), clientProvider.get(), converterProvider.get(), callAdapterFactoryProvider.get());
  }

  /**
   * javax.inject overload; each of the four providers is wrapped with Providers.asDaggerProvider,
   * so both create overloads build the same factory with the same field types.
   */
  public static TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarEventsApi$network_markets4youProdGoogleReleaseFactory create(
      TradingCentralCalendarEventsApiModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(callAdapterFactoryProvider));
  }

  /**
   * Overload for providers that are already dagger.internal.Provider; they are stored as given,
   * without wrapping.
   */
  public static TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarEventsApi$network_markets4youProdGoogleReleaseFactory create(
      TradingCentralCalendarEventsApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(module, contextProvider, clientProvider, converterProvider, callAdapterFactoryProvider);
  }

  public static TradingCentralCalendarEventsApi provideTradingCentralCalendarEventsApi$network_markets4youProdGoogleRelease(
      TradingCentralCalendarEventsApiModule instance, Context context, OkHttpClient client,
      GsonConverterFactory converter, CallAdapter.Factory callAdapterFactory) {
    // The module method receives the four values unchanged; checkNotNullFromProvides throws if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingCentralCalendarEventsApi$network_markets4youProdGoogleRelease(context, client, converter, callAdapterFactory));
  }
}
