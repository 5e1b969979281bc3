/*
 * Supplies BalanceRepositoryImpl instances to Dagger, built from a locale function, session and
 * accounts repositories and a REST service. get() pulls one value from each provider and passes
 * them to newInstance, which creates a new repository on every call. The create overloads accept
 * either javax.inject or Dagger providers and adapt the former with Providers.asDaggerProvider.
 */
package com.brilaria.data.balance.repository;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class BalanceRepositoryImpl_Factory implements Factory<BalanceRepositoryImpl> {
  /**
   * Yields a Kotlin Function0 that returns a String, so BalanceRepositoryImpl is given a function
   * rather than an already computed string.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<RestService> restProvider;

  public BalanceRepositoryImpl_Factory(Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider, Provider<RestService> restProvider) {
    this.localeProvider = localeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.restProvider = restProvider;
  }

  @Override
  public BalanceRepositoryImpl get() {
    // Each get() queries all four providers once, in the order of the constructor parameters.
    return newInstance(localeProvider.get(), sessionRepositoryProvider.get(), accountsRepositoryProvider.get(), restProvider.get());
  }

  /**
   * Wraps each javax.inject provider so the fields hold Dagger providers.
   */
  public static BalanceRepositoryImpl_Factory create(
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<RestService> restProvider) {
    return new BalanceRepositoryImpl_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(restProvider));
  }

  /**
   * Stores Dagger providers as given.
   */
  public static BalanceRepositoryImpl_Factory create(Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider, Provider<RestService> restProvider) {
    return new BalanceRepositoryImpl_Factory(localeProvider, sessionRepositoryProvider, accountsRepositoryProvider, restProvider);
  }

  /**
   * Builds the repository from ready values; get() delegates here.
   */
  public static BalanceRepositoryImpl newInstance(Function0<String> locale,
      SessionRepository sessionRepository, AccountsRepository accountsRepository,
      RestService rest) {
    return new BalanceRepositoryImpl(locale, sessionRepository, accountsRepository, rest);
  }
}
