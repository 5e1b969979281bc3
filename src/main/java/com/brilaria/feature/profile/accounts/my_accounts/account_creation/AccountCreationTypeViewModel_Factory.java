/*
 * Builds AccountCreationTypeViewModel instances for Dagger. The factory keeps one provider for
 * each constructor dependency. Each get() call takes a value from both providers and hands them to
 * newInstance, which calls the constructor. The two create overloads differ only in the provider
 * type they accept.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

import com.brilaria.core.domain.account.usecase.GetAccountCreationPopularType;
import com.brilaria.core.domain.user.GetUserCountryOfResidenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountCreationTypeViewModel_Factory implements Factory<AccountCreationTypeViewModel> {
  private final Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider;

  private final Provider<GetAccountCreationPopularType> getAccountCreationPopularTypeProvider;

  public AccountCreationTypeViewModel_Factory(
      Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider,
      Provider<GetAccountCreationPopularType> getAccountCreationPopularTypeProvider) {
    this.getUserCountryOfResidenceUseCaseProvider = getUserCountryOfResidenceUseCaseProvider;
    this.getAccountCreationPopularTypeProvider = getAccountCreationPopularTypeProvider;
  }

  @Override
  public AccountCreationTypeViewModel get() {
    // Both providers are asked on every call, in constructor-argument order. Whether the use cases
    // are shared or fresh per view model therefore depends on how each provider is scoped.
    return newInstance(getUserCountryOfResidenceUseCaseProvider.get(), getAccountCreationPopularTypeProvider.get());
  }

  public static AccountCreationTypeViewModel_Factory create(
      javax.inject.Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider,
      javax.inject.Provider<GetAccountCreationPopularType> getAccountCreationPopularTypeProvider) {
    // Wrapping with Providers.asDaggerProvider lets callers that hold javax.inject providers reach
    // the same constructor as the Dagger-provider overload.
    return new AccountCreationTypeViewModel_Factory(Providers.asDaggerProvider(getUserCountryOfResidenceUseCaseProvider), Providers.asDaggerProvider(getAccountCreationPopularTypeProvider));
  }

  public static AccountCreationTypeViewModel_Factory create(
      Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider,
      Provider<GetAccountCreationPopularType> getAccountCreationPopularTypeProvider) {
    return new AccountCreationTypeViewModel_Factory(getUserCountryOfResidenceUseCaseProvider, getAccountCreationPopularTypeProvider);
  }

  /**
   * Being static, this lets the constructor call be made without a factory when both use cases are
   * already in hand.
   */
  public static AccountCreationTypeViewModel newInstance(
      GetUserCountryOfResidenceUseCase getUserCountryOfResidenceUseCase,
      GetAccountCreationPopularType getAccountCreationPopularType) {
    return new AccountCreationTypeViewModel(getUserCountryOfResidenceUseCase, getAccountCreationPopularType);
  }
}
