/*
 * Supplies the demo HistoricalDataApi by passing an Android Context and a
 * HistoricalDataApi.Factory to the module's demo provide method. It takes the same two inputs as
 * the real-API factory in this package and differs only in which module method it calls. Any
 * difference between demo and real behaviour therefore lies inside HistoricalDataApiModule. Both
 * inputs are read from their providers when get() runs.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.rest.historical.HistoricalDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HistoricalDataApiModule_ProvideHistoricalDataDemoApi$network_markets4youProdGoogleReleaseFactory implements Factory<HistoricalDataApi> {
  private final HistoricalDataApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a provider for the HistoricalDataApi.Factory type, the binding that the module assembles
   * from the Gson converter, client, call adapter and interceptor.
   */
  private final Provider<HistoricalDataApi.Factory> factoryProvider;

  public HistoricalDataApiModule_ProvideHistoricalDataDemoApi$network_markets4youProdGoogleReleaseFactory(
      HistoricalDataApiModule module, Provider<Context> contextProvider,
      Provider<HistoricalDataApi.Factory> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HistoricalDataApi get() {
    // The Context is resolved before the factory, following argument order, and neither is kept
    // after the call returns.
    return provideHistoricalDataDemoApi$network_markets4youProdGoogleRelease(module, contextProvider.get(), factoryProvider.get());
  }

  public static HistoricalDataApiModule_ProvideHistoricalDataDemoApi$network_markets4youProdGoogleReleaseFactory create(
      HistoricalDataApiModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HistoricalDataApi.Factory> factoryProvider) {
    return new HistoricalDataApiModule_ProvideHistoricalDataDemoApi$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(factoryProvider));
  }

  public static HistoricalDataApiModule_ProvideHistoricalDataDemoApi$network_markets4youProdGoogleReleaseFactory create(
      HistoricalDataApiModule module, Provider<Context> contextProvider,
      Provider<HistoricalDataApi.Factory> factoryProvider) {
    return new HistoricalDataApiModule_ProvideHistoricalDataDemoApi$network_markets4youProdGoogleReleaseFactory(module, contextProvider, factoryProvider);
  }

  public static HistoricalDataApi provideHistoricalDataDemoApi$network_markets4youProdGoogleRelease(
      HistoricalDataApiModule module, Context context, HistoricalDataApi.Factory factory) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHistoricalDataDemoApi$network_markets4youProdGoogleRelease(context, factory));
  }
}
