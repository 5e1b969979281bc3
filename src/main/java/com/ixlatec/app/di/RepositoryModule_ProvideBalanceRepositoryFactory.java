/*
 * Produces a BalanceRepository by asking four providers for the locale function, the session
 * repository, an accounts repository and the REST service, then calling the RepositoryModule's
 * provideBalanceRepository with them and checking that the result is not null. One of its inputs
 * is an AccountsRepository, the same type the accounts factory produces, so resolving this
 * repository can first require building that one with all of its own dependencies. Nothing is
 * cached, so each get() asks every provider again.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.balance.repository.BalanceRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideBalanceRepositoryFactory implements Factory<BalanceRepository> {
  private final RepositoryModule module;

  private final Provider<Function0<String>> localeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Asking this provider may build an AccountsRepository, with its own schedulers, web socket,
   * statistics and more, so one get() here can cost much more than its four fields suggest.
   */
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<RestService> restProvider;

  public RepositoryModule_ProvideBalanceRepositoryFactory(RepositoryModule module,
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider, Provider<RestService> restProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.restProvider = restProvider;
  }

  @Override
  public BalanceRepository get() {
    // Providers are queried in the order locale, session, accounts, REST; an exception from one
    // stops the later ones and the module call.
    return provideBalanceRepository(module, localeProvider.get(), sessionRepositoryProvider.get(), accountsRepositoryProvider.get(), restProvider.get());
  }

  public static RepositoryModule_ProvideBalanceRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<RestService> restProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, keeping the same
    // order as the constructor.
    return new RepositoryModule_ProvideBalanceRepositoryFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(restProvider));
  }

  public static RepositoryModule_ProvideBalanceRepositoryFactory create(RepositoryModule module,
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider, Provider<RestService> restProvider) {
    return new RepositoryModule_ProvideBalanceRepositoryFactory(module, localeProvider, sessionRepositoryProvider, accountsRepositoryProvider, restProvider);
  }

  public static BalanceRepository provideBalanceRepository(RepositoryModule instance,
      Function0<String> locale, SessionRepository sessionRepository,
      AccountsRepository accountsRepository, RestService rest) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceRepository(locale, sessionRepository, accountsRepository, rest));
  }
}
