/*
 * Supplies TradeFormatter instances to Dagger from a single AccountsRepository provider. get()
 * reads that provider on each call and hands the repository to newInstance, which runs the
 * TradeFormatter constructor.
 */
package com.brilaria.core.domain.trade;

import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TradeFormatter_Factory implements Factory<TradeFormatter> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public TradeFormatter_Factory(Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public TradeFormatter get() {
    // No instance is kept, so each call returns a separate TradeFormatter; any sharing of the
    // repository comes from the provider.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static TradeFormatter_Factory create(
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider) {
    return new TradeFormatter_Factory(Providers.asDaggerProvider(accountsRepositoryProvider));
  }

  public static TradeFormatter_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new TradeFormatter_Factory(accountsRepositoryProvider);
  }

  public static TradeFormatter newInstance(AccountsRepository accountsRepository) {
    return new TradeFormatter(accountsRepository);
  }
}
