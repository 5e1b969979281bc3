/*
 * Supplies an AnalyticsApi to Dagger by passing a context, an OkHttpClient, a Simple XML converter
 * factory and a call adapter factory to the analytics module's suffixed provide method. Each get
 * resolves all four providers and calls the static provide method, which rejects a null result
 * through checkNotNullFromProvides. The module is held directly, while every other dependency is
 * looked up through a provider at call time.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.rest.analytics.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class AnalyticsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory implements Factory<AnalyticsApi> {
  private final AnalyticsApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SimpleXmlConverterFactory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public AnalyticsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(
      AnalyticsApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<SimpleXmlConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  /**
   * Dependencies are fetched here in the same order as the provide method's parameters: context,
   * client, converter, then call adapter factory. Nothing is cached, so each call asks every
   * provider again.
   */
  @Override
  public AnalyticsApi get() {
    return provideCalendarEventsApi$network_markets4youProdGoogleRelease(module, contextProvider.get(), clientProvider.get(), converterProvider.get(), callAdapterFactoryProvider.get());
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider before being stored; the
   * module is passed through unchanged.
   */
  public static AnalyticsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory create(
      AnalyticsApiModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<SimpleXmlConverterFactory> converterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new AnalyticsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(callAdapterFactoryProvider));
  }

  public static AnalyticsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory create(
      AnalyticsApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<SimpleXmlConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new AnalyticsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(module, contextProvider, clientProvider, converterProvider, callAdapterFactoryProvider);
  }

  /**
   * Throws NullPointerException rather than returning null when the module's method yields null,
   * so callers of this path never receive a null AnalyticsApi.
   */
  public static AnalyticsApi provideCalendarEventsApi$network_markets4youProdGoogleRelease(
      AnalyticsApiModule module, Context context, OkHttpClient client,
      SimpleXmlConverterFactory converter, CallAdapter.Factory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarEventsApi$network_markets4youProdGoogleRelease(context, client, converter, callAdapterFactory));
  }
}
