/*
 * Supplies a CountryResolver by passing a SessionRepository to AndroidModule.countryResolver. The
 * session repository provider is only consulted inside get(), so building the factory does not
 * need a repository yet. Each get() calls the module method again.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.country.repository.CountryResolver;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_CountryResolverFactory implements Factory<CountryResolver> {
  private final AndroidModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AndroidModule_CountryResolverFactory(AndroidModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CountryResolver get() {
    // A failure while obtaining the SessionRepository surfaces here, before countryResolver is
    // invoked.
    return countryResolver(module, sessionRepositoryProvider.get());
  }

  public static AndroidModule_CountryResolverFactory create(AndroidModule module,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider) {
    // Wraps the javax.inject provider via Providers.asDaggerProvider.
    return new AndroidModule_CountryResolverFactory(module, Providers.asDaggerProvider(sessionRepositoryProvider));
  }

  public static AndroidModule_CountryResolverFactory create(AndroidModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AndroidModule_CountryResolverFactory(module, sessionRepositoryProvider);
  }

  public static CountryResolver countryResolver(AndroidModule instance,
      SessionRepository sessionRepository) {
    // Rejects a null resolver with a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.countryResolver(sessionRepository));
  }
}
