/*
 * Builds ActiveAccountsTabViewModel for the dependency graph from a single injected
 * GetOtherAccountsUseCase. Each get() takes a value from the stored provider and passes it to
 * newInstance, which calls the constructor. The create overloads accept javax.inject or
 * dagger.internal providers, and wrap the javax form with Providers.asDaggerProvider.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts;

import com.brilaria.core.domain.leaders.GetOtherAccountsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActiveAccountsTabViewModel_Factory implements Factory<ActiveAccountsTabViewModel> {
  private final Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider;

  public ActiveAccountsTabViewModel_Factory(
      Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider) {
    this.getOtherAccountsUseCaseProvider = getOtherAccountsUseCaseProvider;
  }

  /**
   * No runtime arguments are needed, so this class implements the plain Factory contract and can
   * be called with no input.
   */
  @Override
  public ActiveAccountsTabViewModel get() {
    return newInstance(getOtherAccountsUseCaseProvider.get());
  }

  public static ActiveAccountsTabViewModel_Factory create(
      javax.inject.Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider) {
    return new ActiveAccountsTabViewModel_Factory(Providers.asDaggerProvider(getOtherAccountsUseCaseProvider));
  }

  public static ActiveAccountsTabViewModel_Factory create(
      Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider) {
    return new ActiveAccountsTabViewModel_Factory(getOtherAccountsUseCaseProvider);
  }

  public static ActiveAccountsTabViewModel newInstance(GetOtherAccountsUseCase getOtherAccountsUseCase) {
    return new ActiveAccountsTabViewModel(getOtherAccountsUseCase);
  }
}
