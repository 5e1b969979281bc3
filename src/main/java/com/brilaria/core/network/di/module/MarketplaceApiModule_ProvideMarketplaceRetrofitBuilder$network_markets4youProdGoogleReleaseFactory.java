/*
 * Supplies a Retrofit.Builder for marketplace traffic by collecting six dependencies and handing
 * them, in order, to the module's provide method: a Gson converter factory, an OkHttpClient, a
 * CallAdapter.Factory, a logging interceptor, a ChuckerInterceptor and a
 * MarketplaceSidInterceptor. Each get call reads all six providers and then delegates to the
 * static provide method, which rejects a null result. The value is a builder, not a finished
 * Retrofit, so whoever injects it still has to call build.
 */
package com.brilaria.core.network.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilaria.core.network.interceptors.MarketplaceSidInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unchecked")
public final class MarketplaceApiModule_ProvideMarketplaceRetrofitBuilder$network_markets4youProdGoogleReleaseFactory implements Factory<Retrofit.Builder> {
  /**
   * Module instance whose provide method configures the builder; it is shared by every get call.
   */
  private final MarketplaceApiModule module;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Its type matches the value supplied by
   * MarketplaceApiModule_ProvideMarketplaceCallAdapterFactoryFactory.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Plain okhttp3 Interceptor; which implementation arrives is decided by the binding wired in,
   * not by this class.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Interceptor for marketplace requests, passed last to the module method.
   */
  private final Provider<MarketplaceSidInterceptor> marketplaceSidInterceptorProvider;

  public MarketplaceApiModule_ProvideMarketplaceRetrofitBuilder$network_markets4youProdGoogleReleaseFactory(
      MarketplaceApiModule module, Provider<GsonConverterFactory> converterProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<MarketplaceSidInterceptor> marketplaceSidInterceptorProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.marketplaceSidInterceptorProvider = marketplaceSidInterceptorProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // All six providers are read before the module runs, so a provider that throws stops the
    // builder from being made; the argument order must match the static provide method's parameter
    // list.
    return provideMarketplaceRetrofitBuilder$network_markets4youProdGoogleRelease(module, converterProvider.get(), clientProvider.get(), callAdapterFactoryProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), marketplaceSidInterceptorProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and otherwise matches the
   * overload below, which accepts Dagger providers directly.
   */
  public static MarketplaceApiModule_ProvideMarketplaceRetrofitBuilder$network_markets4youProdGoogleReleaseFactory create(
      MarketplaceApiModule module,
      javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      javax.inject.Provider<MarketplaceSidInterceptor> marketplaceSidInterceptorProvider) {
    return new MarketplaceApiModule_ProvideMarketplaceRetrofitBuilder$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(callAdapterFactoryProvider), Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider), Providers.asDaggerProvider(marketplaceSidInterceptorProvider));
  }

  public static MarketplaceApiModule_ProvideMarketplaceRetrofitBuilder$network_markets4youProdGoogleReleaseFactory create(
      MarketplaceApiModule module, Provider<GsonConverterFactory> converterProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<MarketplaceSidInterceptor> marketplaceSidInterceptorProvider) {
    return new MarketplaceApiModule_ProvideMarketplaceRetrofitBuilder$network_markets4youProdGoogleReleaseFactory(module, converterProvider, clientProvider, callAdapterFactoryProvider, loggingInterceptorProvider, chuckerInterceptorProvider, marketplaceSidInterceptorProvider);
  }

  public static Retrofit.Builder provideMarketplaceRetrofitBuilder$network_markets4youProdGoogleRelease(
      MarketplaceApiModule instance, GsonConverterFactory converter, OkHttpClient client,
      CallAdapter.Factory callAdapterFactory, Interceptor loggingInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      MarketplaceSidInterceptor marketplaceSidInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceRetrofitBuilder$network_markets4youProdGoogleRelease(converter, client, callAdapterFactory, loggingInterceptor, chuckerInterceptor, marketplaceSidInterceptor));
  }
}
