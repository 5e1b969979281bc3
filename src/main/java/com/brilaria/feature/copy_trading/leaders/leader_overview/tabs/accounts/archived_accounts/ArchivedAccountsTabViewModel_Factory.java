/*
 * Builds ArchivedAccountsTabViewModel instances for the Dagger graph. The factory holds one
 * provider for GetOtherAccountsUseCase. On every get() it pulls a use case from that provider and
 * passes it to newInstance, which calls the view model constructor. Either create overload builds
 * the factory; the javax one first wraps its argument into a Dagger provider.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts;

import com.brilaria.core.domain.leaders.GetOtherAccountsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArchivedAccountsTabViewModel_Factory implements Factory<ArchivedAccountsTabViewModel> {
  private final Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider;

  public ArchivedAccountsTabViewModel_Factory(
      Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider) {
    this.getOtherAccountsUseCaseProvider = getOtherAccountsUseCaseProvider;
  }

  @Override
  public ArchivedAccountsTabViewModel get() {
    // The provider is called on each get(), so whether the use case instance is shared depends on
    // that provider's scope, not on this factory.
    return newInstance(getOtherAccountsUseCaseProvider.get());
  }

  public static ArchivedAccountsTabViewModel_Factory create(
      javax.inject.Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider) {
    return new ArchivedAccountsTabViewModel_Factory(Providers.asDaggerProvider(getOtherAccountsUseCaseProvider));
  }

  public static ArchivedAccountsTabViewModel_Factory create(
      Provider<GetOtherAccountsUseCase> getOtherAccountsUseCaseProvider) {
    return new ArchivedAccountsTabViewModel_Factory(getOtherAccountsUseCaseProvider);
  }

  public static ArchivedAccountsTabViewModel newInstance(
      GetOtherAccountsUseCase getOtherAccountsUseCase) {
    return new ArchivedAccountsTabViewModel(getOtherAccountsUseCase);
  }
}
