/*
 * Produces the SslCertificateAuthority by combining the ApiConfigProvider with a KeyStore and
 * delegating construction to NetworkModule.INSTANCE. The KeyStore provider has the type that
 * NetworkModule_ProvideKeystoreFactory yields. On each get(), both the config and the key store
 * are pulled afresh, and the module then builds the authority. A null result from the module is
 * rejected by throwing.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.domain.config.service.ApiConfigProvider;
import com.brilaria.core.network.trustmanager.SslCertificateAuthority;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.security.KeyStore;

public final class NetworkModule_ProvideSslCertificateAuthorityFactory implements Factory<SslCertificateAuthority> {
  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<KeyStore> keyStoreProvider;

  public NetworkModule_ProvideSslCertificateAuthorityFactory(
      Provider<ApiConfigProvider> apiConfigProvider, Provider<KeyStore> keyStoreProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public SslCertificateAuthority get() {
    // The config is resolved before the key store; both are fetched on every call, and this class
    // caches neither.
    return provideSslCertificateAuthority(apiConfigProvider.get(), keyStoreProvider.get());
  }

  /**
   * javax.inject providers are wrapped with Providers.asDaggerProvider; the other overload takes
   * dagger.internal providers as they are.
   */
  public static NetworkModule_ProvideSslCertificateAuthorityFactory create(
      javax.inject.Provider<ApiConfigProvider> apiConfigProvider,
      javax.inject.Provider<KeyStore> keyStoreProvider) {
    return new NetworkModule_ProvideSslCertificateAuthorityFactory(Providers.asDaggerProvider(apiConfigProvider), Providers.asDaggerProvider(keyStoreProvider));
  }

  public static NetworkModule_ProvideSslCertificateAuthorityFactory create(
      Provider<ApiConfigProvider> apiConfigProvider, Provider<KeyStore> keyStoreProvider) {
    return new NetworkModule_ProvideSslCertificateAuthorityFactory(apiConfigProvider, keyStoreProvider);
  }

  public static SslCertificateAuthority provideSslCertificateAuthority(
      ApiConfigProvider apiConfigProvider, KeyStore keyStore) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSslCertificateAuthority(apiConfigProvider, keyStore));
  }
}
