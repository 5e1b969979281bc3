/*
 * Builds AccountRenameViewModel instances for Dagger from two providers, one for
 * SetAccountNameUseCase and one for GetAccountNameUseCase. Each get call asks both providers for a
 * value and hands them to newInstance, which calls the view model constructor with the setter
 * first and the getter second. The javax.inject create overload wraps both providers with
 * Providers.asDaggerProvider before building the factory.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets;

import com.brilaria.core.domain.account.usecase.SetAccountNameUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountRenameViewModel_Factory implements Factory<AccountRenameViewModel> {
  private final Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider;

  private final Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider;

  public AccountRenameViewModel_Factory(
      Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider) {
    this.setMyAccountNameUseCaseProvider = setMyAccountNameUseCaseProvider;
    this.getAccountNameUseCaseProvider = getAccountNameUseCaseProvider;
  }

  @Override
  public AccountRenameViewModel get() {
    // The argument order must match newInstance and the view model constructor. Because the two
    // parameters have distinct types, a swap would fail to compile rather than silently mix them
    // up.
    return newInstance(setMyAccountNameUseCaseProvider.get(), getAccountNameUseCaseProvider.get());
  }

  public static AccountRenameViewModel_Factory create(
      javax.inject.Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      javax.inject.Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider) {
    return new AccountRenameViewModel_Factory(Providers.asDaggerProvider(setMyAccountNameUseCaseProvider), Providers.asDaggerProvider(getAccountNameUseCaseProvider));
  }

  public static AccountRenameViewModel_Factory create(
      Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider) {
    return new AccountRenameViewModel_Factory(setMyAccountNameUseCaseProvider, getAccountNameUseCaseProvider);
  }

  public static AccountRenameViewModel newInstance(
      SetAccountNameUseCase setMyAccountNameUseCase, GetAccountNameUseCase getAccountNameUseCase) {
    return new AccountRenameViewModel(setMyAccountNameUseCase, getAccountNameUseCase);
  }
}
