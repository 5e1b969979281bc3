/*
 * Builds the HistoricalDataApi.Factory from four inputs: a Gson converter, an OkHttpClient, a
 * Retrofit CallAdapter.Factory and an Interceptor passed as the logging interceptor. Each input
 * arrives through a Provider, and get() reads all four on every call before delegating to the
 * module, so nothing is cached here. The resulting factory type is the input that both the demo
 * and the real HistoricalDataApi factories in this package take.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.network.rest.historical.HistoricalDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HistoricalDataApiModule_ProvideHistoricalDataApiFactory$network_markets4youProdGoogleReleaseFactory implements Factory<HistoricalDataApi.Factory> {
  private final HistoricalDataApiModule module;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Typed as the plain okhttp3 Interceptor. Whatever binding the graph has for that type is what
   * the module receives under the name loggingInterceptor.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  public HistoricalDataApiModule_ProvideHistoricalDataApiFactory$network_markets4youProdGoogleReleaseFactory(
      HistoricalDataApiModule module, Provider<GsonConverterFactory> converterProvider,
      Provider<OkHttpClient> clientProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public HistoricalDataApi.Factory get() {
    // The providers are queried left to right. If the converter provider throws, the client, call
    // adapter and interceptor are never resolved.
    return provideHistoricalDataApiFactory$network_markets4youProdGoogleRelease(module, converterProvider.get(), clientProvider.get(), callAdapterFactoryProvider.get(), loggingInterceptorProvider.get());
  }

  public static HistoricalDataApiModule_ProvideHistoricalDataApiFactory$network_markets4youProdGoogleReleaseFactory create(
      HistoricalDataApiModule module, javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      javax.inject.Provider<Interceptor> loggingInterceptorProvider) {
    // Wraps each of the four javax.inject.Provider arguments separately, in constructor order.
    return new HistoricalDataApiModule_ProvideHistoricalDataApiFactory$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(callAdapterFactoryProvider), Providers.asDaggerProvider(loggingInterceptorProvider));
  }

  public static HistoricalDataApiModule_ProvideHistoricalDataApiFactory$network_markets4youProdGoogleReleaseFactory create(
      HistoricalDataApiModule module, Provider<GsonConverterFactory> converterProvider,
      Provider<OkHttpClient> clientProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new HistoricalDataApiModule_ProvideHistoricalDataApiFactory$network_markets4youProdGoogleReleaseFactory(module, converterProvider, clientProvider, callAdapterFactoryProvider, loggingInterceptorProvider);
  }

  public static HistoricalDataApi.Factory provideHistoricalDataApiFactory$network_markets4youProdGoogleRelease(
      HistoricalDataApiModule module, GsonConverterFactory converter, OkHttpClient client,
      CallAdapter.Factory callAdapterFactory, Interceptor loggingInterceptor) {
    // The module's result passes a null check that throws NullPointerException, so a null Factory
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideHistoricalDataApiFactory$network_markets4youProdGoogleRelease(converter, client, callAdapterFactory, loggingInterceptor));
  }
}
