/*
 * Supplies CreateDemoAccountUseCase instances to Dagger, built from an AccountsRepository
 * provider. get() resolves the repository and passes it through newInstance to the constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateDemoAccountUseCase_Factory implements Factory<CreateDemoAccountUseCase> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public CreateDemoAccountUseCase_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public CreateDemoAccountUseCase get() {
    // The repository is looked up again on every call, so whether callers share one repository
    // depends on how that provider is bound.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static CreateDemoAccountUseCase_Factory create(
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider) {
    return new CreateDemoAccountUseCase_Factory(Providers.asDaggerProvider(accountsRepositoryProvider));
  }

  public static CreateDemoAccountUseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new CreateDemoAccountUseCase_Factory(accountsRepositoryProvider);
  }

  /**
   * Takes a repository that is already built, so code can construct the use case without any
   * provider.
   */
  public static CreateDemoAccountUseCase newInstance(
      AccountsRepository accountsRepository) {
    return new CreateDemoAccountUseCase(accountsRepository);
  }
}
