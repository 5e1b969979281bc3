/*
 * Produces DemoDepositUseCase instances for Dagger from a single AccountService provider, which
 * get() resolves and passes to newInstance.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DemoDepositUseCase_Factory implements Factory<DemoDepositUseCase> {
  private final Provider<AccountService> accountServiceProvider;

  public DemoDepositUseCase_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public DemoDepositUseCase get() {
    // Nothing is cached here: each call constructs another use case around whatever the provider
    // returns.
    return newInstance(accountServiceProvider.get());
  }

  public static DemoDepositUseCase_Factory create(
      javax.inject.Provider<AccountService> accountServiceProvider) {
    // This overload accepts a javax.inject provider and adapts it, while the next one takes
    // Dagger's Provider unchanged.
    return new DemoDepositUseCase_Factory(Providers.asDaggerProvider(accountServiceProvider));
  }

  public static DemoDepositUseCase_Factory create(
      Provider<AccountService> accountServiceProvider) {
    return new DemoDepositUseCase_Factory(accountServiceProvider);
  }

  public static DemoDepositUseCase newInstance(AccountService accountService) {
    return new DemoDepositUseCase(accountService);
  }
}
