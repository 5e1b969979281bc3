/*
 * Builds AccountCreationViewModel instances for Dagger from two use-case providers. Each get()
 * call takes one value from each provider, in constructor order, and passes them to newInstance,
 * which calls the constructor. The javax.inject create overload wraps its arguments with
 * Providers.asDaggerProvider and then builds the same factory as the other overload.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

import com.brilaria.core.domain.account.usecase.CreateTypeAccountUseCase;
import com.brilaria.core.domain.account.usecase.GetCreateAccountTypeParamsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountCreationViewModel_Factory implements Factory<AccountCreationViewModel> {
  private final Provider<GetCreateAccountTypeParamsUseCase> getCreateAccountTypeParamsUseCaseProvider;

  private final Provider<CreateTypeAccountUseCase> createTypeAccountUseCaseProvider;

  public AccountCreationViewModel_Factory(
      Provider<GetCreateAccountTypeParamsUseCase> getCreateAccountTypeParamsUseCaseProvider,
      Provider<CreateTypeAccountUseCase> createTypeAccountUseCaseProvider) {
    this.getCreateAccountTypeParamsUseCaseProvider = getCreateAccountTypeParamsUseCaseProvider;
    this.createTypeAccountUseCaseProvider = createTypeAccountUseCaseProvider;
  }

  @Override
  public AccountCreationViewModel get() {
    // The providers are asked afresh on every call, so provider scoping decides whether view
    // models share the use cases.
    return newInstance(getCreateAccountTypeParamsUseCaseProvider.get(), createTypeAccountUseCaseProvider.get());
  }

  public static AccountCreationViewModel_Factory create(
      javax.inject.Provider<GetCreateAccountTypeParamsUseCase> getCreateAccountTypeParamsUseCaseProvider,
      javax.inject.Provider<CreateTypeAccountUseCase> createTypeAccountUseCaseProvider) {
    return new AccountCreationViewModel_Factory(Providers.asDaggerProvider(getCreateAccountTypeParamsUseCaseProvider), Providers.asDaggerProvider(createTypeAccountUseCaseProvider));
  }

  /**
   * Takes Dagger providers directly, so no wrapping step is needed before construction.
   */
  public static AccountCreationViewModel_Factory create(
      Provider<GetCreateAccountTypeParamsUseCase> getCreateAccountTypeParamsUseCaseProvider,
      Provider<CreateTypeAccountUseCase> createTypeAccountUseCaseProvider) {
    return new AccountCreationViewModel_Factory(getCreateAccountTypeParamsUseCaseProvider, createTypeAccountUseCaseProvider);
  }

  /**
   * Static so the constructor can be reached without a factory instance once both use cases exist.
   */
  public static AccountCreationViewModel newInstance(
      GetCreateAccountTypeParamsUseCase getCreateAccountTypeParamsUseCase,
      CreateTypeAccountUseCase createTypeAccountUseCase) {
    return new AccountCreationViewModel(getCreateAccountTypeParamsUseCase, createTypeAccountUseCase);
  }
}
