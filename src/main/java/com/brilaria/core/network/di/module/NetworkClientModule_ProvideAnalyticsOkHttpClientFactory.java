/*
 * Supplies the OkHttpClient that the module builds for analytics traffic from a logging
 * interceptor and a ChuckerInterceptor. Each get call reads both providers, calls
 * NetworkClientModule.provideAnalyticsOkHttpClient through the static provide method, and rejects
 * a null client.
 */
package com.brilaria.core.network.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class NetworkClientModule_ProvideAnalyticsOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance shared by every get call.
   */
  private final NetworkClientModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkClientModule_ProvideAnalyticsOkHttpClientFactory(NetworkClientModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is read before the Chucker one, matching the parameter order of
    // provideAnalyticsOkHttpClient; the module method runs on every call.
    return provideAnalyticsOkHttpClient(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Overload for javax.inject providers, converted with Providers.asDaggerProvider.
   */
  public static NetworkClientModule_ProvideAnalyticsOkHttpClientFactory create(
      NetworkClientModule module, javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkClientModule_ProvideAnalyticsOkHttpClientFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  public static NetworkClientModule_ProvideAnalyticsOkHttpClientFactory create(
      NetworkClientModule module, Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkClientModule_ProvideAnalyticsOkHttpClientFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideAnalyticsOkHttpClient(NetworkClientModule instance,
      Interceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsOkHttpClient(loggingInterceptor, chuckerInterceptor));
  }
}
