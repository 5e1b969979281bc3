/*
 * Produces MarketplaceApi.Factory from a Retrofit.Builder, a GsonConverterFactory and a
 * CallAdapter.Factory, each supplied through its own provider. Unlike the historical-data factory,
 * it receives a Retrofit.Builder instead of an OkHttpClient and takes no interceptor. Any client
 * settings the builder carries therefore come from the graph's Retrofit.Builder binding. get()
 * resolves the three providers on every call, passes the results to the module and checks the
 * return for null.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.network.marketplace.MarketplaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MarketplaceApiModule_ProvideMarketplaceApiFactory$network_markets4youProdGoogleReleaseFactory implements Factory<MarketplaceApi.Factory> {
  private final MarketplaceApiModule module;

  /**
   * Retrofit.Builder is mutable. If the graph hands out one shared builder, every module call
   * receives that same object, not a fresh one.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public MarketplaceApiModule_ProvideMarketplaceApiFactory$network_markets4youProdGoogleReleaseFactory(
      MarketplaceApiModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public MarketplaceApi.Factory get() {
    // The builder is resolved first, then the converter, then the call adapter factory.
    return provideMarketplaceApiFactory$network_markets4youProdGoogleRelease(module, builderProvider.get(), converterProvider.get(), callAdapterFactoryProvider.get());
  }

  public static MarketplaceApiModule_ProvideMarketplaceApiFactory$network_markets4youProdGoogleReleaseFactory create(
      MarketplaceApiModule module, javax.inject.Provider<Retrofit.Builder> builderProvider,
      javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    // Converts each javax.inject.Provider in turn so the constructor that takes Dagger's Provider
    // type can accept them.
    return new MarketplaceApiModule_ProvideMarketplaceApiFactory$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(callAdapterFactoryProvider));
  }

  public static MarketplaceApiModule_ProvideMarketplaceApiFactory$network_markets4youProdGoogleReleaseFactory create(
      MarketplaceApiModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new MarketplaceApiModule_ProvideMarketplaceApiFactory$network_markets4youProdGoogleReleaseFactory(module, builderProvider, converterProvider, callAdapterFactoryProvider);
  }

  public static MarketplaceApi.Factory provideMarketplaceApiFactory$network_markets4youProdGoogleRelease(
      MarketplaceApiModule module, Retrofit.Builder builder, GsonConverterFactory converter,
      CallAdapter.Factory callAdapterFactory) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMarketplaceApiFactory$network_markets4youProdGoogleRelease(builder, converter, callAdapterFactory));
  }
}
