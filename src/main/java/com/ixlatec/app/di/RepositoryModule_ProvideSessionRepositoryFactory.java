/*
 * Supplies a SessionRepository that RepositoryModule builds from an AccountCache resolved through
 * a provider. Each get() resolves the cache and calls the module once, and a null repository fails
 * with NullPointerException.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.account.repository.AccountCache;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final RepositoryModule module;

  private final Provider<AccountCache> accountCacheProvider;

  public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module,
      Provider<AccountCache> accountCacheProvider) {
    this.module = module;
    this.accountCacheProvider = accountCacheProvider;
  }

  @Override
  public SessionRepository get() {
    // No result is kept, so repeated calls yield whatever the module returns each time rather than
    // a stored instance.
    return provideSessionRepository(module, accountCacheProvider.get());
  }

  public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<AccountCache> accountCacheProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, Providers.asDaggerProvider(accountCacheProvider));
  }

  public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
      Provider<AccountCache> accountCacheProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, accountCacheProvider);
  }

  public static SessionRepository provideSessionRepository(RepositoryModule instance,
      AccountCache accountCache) {
    // The instance is the receiver of the module call, and the wrapped check turns a null
    // repository into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(accountCache));
  }
}
