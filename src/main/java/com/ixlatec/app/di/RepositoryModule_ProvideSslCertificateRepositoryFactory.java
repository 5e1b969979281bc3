/*
 * Supplies an SslCertificateRepository by handing the SslCertificateAuthority from its provider to
 * RepositoryModule.provideSslCertificateRepository. Factories are built through create, which
 * accepts either provider type, and the repository is checked for null before it leaves the
 * factory.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.ssl_certificate.repository.SslCertificateRepository;
import com.brilaria.core.network.trustmanager.SslCertificateAuthority;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideSslCertificateRepositoryFactory implements Factory<SslCertificateRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get(), so the authority is not resolved when the factory is built, only when
   * a repository is requested.
   */
  private final Provider<SslCertificateAuthority> sslCertificateAuthorityProvider;

  public RepositoryModule_ProvideSslCertificateRepositoryFactory(RepositoryModule module,
      Provider<SslCertificateAuthority> sslCertificateAuthorityProvider) {
    this.module = module;
    this.sslCertificateAuthorityProvider = sslCertificateAuthorityProvider;
  }

  @Override
  public SslCertificateRepository get() {
    return provideSslCertificateRepository(module, sslCertificateAuthorityProvider.get());
  }

  public static RepositoryModule_ProvideSslCertificateRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<SslCertificateAuthority> sslCertificateAuthorityProvider) {
    // Wrapping here lets a single constructor serve both provider types.
    return new RepositoryModule_ProvideSslCertificateRepositoryFactory(module, Providers.asDaggerProvider(sslCertificateAuthorityProvider));
  }

  public static RepositoryModule_ProvideSslCertificateRepositoryFactory create(
      RepositoryModule module,
      Provider<SslCertificateAuthority> sslCertificateAuthorityProvider) {
    return new RepositoryModule_ProvideSslCertificateRepositoryFactory(module, sslCertificateAuthorityProvider);
  }

  public static SslCertificateRepository provideSslCertificateRepository(RepositoryModule instance,
      SslCertificateAuthority sslCertificateAuthority) {
    // Throws NullPointerException if the module hands back null, instead of passing null on to a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSslCertificateRepository(sslCertificateAuthority));
  }
}
