/*
 * Supplies an OkHttpClient built by NetworkClientModule.provideOkHttpClient from a logging
 * interceptor and a ChuckerInterceptor. It takes the same inputs as the analytics client factory,
 * so the two clients differ only in what their module methods do with them. Each get call reads
 * both providers, and the static provide method rejects a null client.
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
public final class NetworkClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance shared by every get call.
   */
  private final NetworkClientModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkClientModule_ProvideOkHttpClientFactory(NetworkClientModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, and the module method runs each time; whether the
    // client is reused depends on scoping where this factory is held.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Overload for javax.inject providers, converted with Providers.asDaggerProvider.
   */
  public static NetworkClientModule_ProvideOkHttpClientFactory create(NetworkClientModule module,
      javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkClientModule_ProvideOkHttpClientFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  public static NetworkClientModule_ProvideOkHttpClientFactory create(NetworkClientModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkClientModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkClientModule instance,
      Interceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, chuckerInterceptor));
  }
}
