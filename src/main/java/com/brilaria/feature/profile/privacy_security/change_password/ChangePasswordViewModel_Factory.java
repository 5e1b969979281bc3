/*
 * Builds ChangePasswordViewModel instances from one ChangePasswordUseCase and one
 * PasswordValidator taken from stored providers. The javax.inject create overload wraps both
 * providers with Providers.asDaggerProvider, while the other overload stores them as given. Each
 * get() call queries both providers again and constructs a new view model.
 */
package com.brilaria.feature.profile.privacy_security.change_password;

import com.brilaria.core.domain.authorization.usecase.ChangePasswordUseCase;
import com.brilaria.feature.profile.privacy_security.change_password.model.PasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Set only in the constructor and read on every get(), as is the validator provider below.
   */
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Order matters: newInstance expects the use case first and the validator second, matching the
    // view model constructor.
    return newInstance(changePasswordUseCaseProvider.get(), passwordValidatorProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      javax.inject.Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      javax.inject.Provider<PasswordValidator> passwordValidatorProvider) {
    // Wrapping here lets the constructor accept only Dagger providers, whichever provider kind the
    // caller holds.
    return new ChangePasswordViewModel_Factory(Providers.asDaggerProvider(changePasswordUseCaseProvider), Providers.asDaggerProvider(passwordValidatorProvider));
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, passwordValidatorProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase,
      PasswordValidator passwordValidator) {
    return new ChangePasswordViewModel(changePasswordUseCase, passwordValidator);
  }
}
