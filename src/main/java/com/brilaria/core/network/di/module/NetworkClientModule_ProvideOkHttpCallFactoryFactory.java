/*
 * Supplies an okhttp3 Call.Factory, built by NetworkClientModule.provideOkHttpCallFactory from a
 * debug flag, an interceptor named for the trade room, an SslCertificateAuthority and a
 * ChuckerInterceptor. Each get call reads the four providers in that order and delegates to the
 * static provide method, which rejects a null result. It returns a Call.Factory rather than an
 * OkHttpClient, so consumers depend only on the interface for making calls.
 */
package com.brilaria.core.network.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilaria.core.network.trustmanager.SslCertificateAuthority;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Call;
import okhttp3.Interceptor;

@SuppressWarnings("unchecked")
public final class NetworkClientModule_ProvideOkHttpCallFactoryFactory implements Factory<Call.Factory> {
  private final NetworkClientModule module;

  /**
   * Boxed flag; it is unboxed when passed to the static provide method's boolean parameter.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<Interceptor> tradeRoomInterceptorProvider;

  private final Provider<SslCertificateAuthority> sslCertificateAuthorityProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkClientModule_ProvideOkHttpCallFactoryFactory(NetworkClientModule module,
      Provider<Boolean> isDebugProvider,
      Provider<Interceptor> tradeRoomInterceptorProvider,
      Provider<SslCertificateAuthority> sslCertificateAuthorityProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.tradeRoomInterceptorProvider = tradeRoomInterceptorProvider;
    this.sslCertificateAuthorityProvider = sslCertificateAuthorityProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public Call.Factory get() {
    // isDebugProvider.get() returns a Boolean that Java unboxes for the boolean parameter, so a
    // null from that provider throws NullPointerException before the module runs; a provider
    // returning Boolean.TRUE reaches the module as true.
    return provideOkHttpCallFactory(module, isDebugProvider.get(), tradeRoomInterceptorProvider.get(), sslCertificateAuthorityProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Overload for javax.inject providers, each wrapped with Providers.asDaggerProvider.
   */
  public static NetworkClientModule_ProvideOkHttpCallFactoryFactory create(
      NetworkClientModule module, javax.inject.Provider<Boolean> isDebugProvider,
      javax.inject.Provider<Interceptor> tradeRoomInterceptorProvider,
      javax.inject.Provider<SslCertificateAuthority> sslCertificateAuthorityProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkClientModule_ProvideOkHttpCallFactoryFactory(module, Providers.asDaggerProvider(isDebugProvider), Providers.asDaggerProvider(tradeRoomInterceptorProvider), Providers.asDaggerProvider(sslCertificateAuthorityProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  public static NetworkClientModule_ProvideOkHttpCallFactoryFactory create(
      NetworkClientModule module, Provider<Boolean> isDebugProvider,
      Provider<Interceptor> tradeRoomInterceptorProvider,
      Provider<SslCertificateAuthority> sslCertificateAuthorityProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkClientModule_ProvideOkHttpCallFactoryFactory(module, isDebugProvider, tradeRoomInterceptorProvider, sslCertificateAuthorityProvider, chuckerInterceptorProvider);
  }

  public static Call.Factory provideOkHttpCallFactory(NetworkClientModule instance, boolean isDebug,
      Interceptor tradeRoomInterceptor, SslCertificateAuthority sslCertificateAuthority,
      ChuckerInterceptor chuckerInterceptor) {
    // Throws NullPointerException when the module returns a null Call.Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpCallFactory(isDebug, tradeRoomInterceptor, sslCertificateAuthority, chuckerInterceptor));
  }
}
