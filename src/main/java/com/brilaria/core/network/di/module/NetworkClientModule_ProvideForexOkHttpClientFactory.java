/*
 * Supplies the OkHttpClient for forex traffic, built by
 * NetworkClientModule.provideForexOkHttpClient from a logging interceptor, a ChuckerInterceptor
 * and an SslCertificateAuthority. Unlike the analytics and plain client factories, it carries a
 * third provider for the certificate authority. Each get call reads all three providers in order
 * and delegates to the static provide method, which rejects a null client.
 */
package com.brilaria.core.network.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilaria.core.network.trustmanager.SslCertificateAuthority;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class NetworkClientModule_ProvideForexOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Source of the SslCertificateAuthority passed to the module as its third argument.
   */
  private final Provider<SslCertificateAuthority> sslCertificateAuthorityProvider;

  public NetworkClientModule_ProvideForexOkHttpClientFactory(NetworkClientModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<SslCertificateAuthority> sslCertificateAuthorityProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.sslCertificateAuthorityProvider = sslCertificateAuthorityProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read on each call in parameter order; a provider that throws prevents the
    // module method from running at all.
    return provideForexOkHttpClient(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), sslCertificateAuthorityProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider, then builds the same factory
   * as the overload below.
   */
  public static NetworkClientModule_ProvideForexOkHttpClientFactory create(
      NetworkClientModule module, javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      javax.inject.Provider<SslCertificateAuthority> sslCertificateAuthorityProvider) {
    return new NetworkClientModule_ProvideForexOkHttpClientFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider), Providers.asDaggerProvider(sslCertificateAuthorityProvider));
  }

  public static NetworkClientModule_ProvideForexOkHttpClientFactory create(
      NetworkClientModule module, Provider<Interceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<SslCertificateAuthority> sslCertificateAuthorityProvider) {
    return new NetworkClientModule_ProvideForexOkHttpClientFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider, sslCertificateAuthorityProvider);
  }

  public static OkHttpClient provideForexOkHttpClient(NetworkClientModule instance,
      Interceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      SslCertificateAuthority sslCertificateAuthority) {
    // NullPointerException from checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideForexOkHttpClient(loggingInterceptor, chuckerInterceptor, sslCertificateAuthority));
  }
}
