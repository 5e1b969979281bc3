/*
 * Builds LoginRecoveryValidationViewModel instances for dependency injection from four providers:
 * phone number utilities, the recovery-code use case, the detected-or-default country use case and
 * a version name string. The providers are stored at construction, and each get() call pulls
 * values from all four and passes them through newInstance to the view model constructor, so every
 * call returns a new view model.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

import com.brilaria.core.domain.authorization.usecase.GetPasswordRecoveryCodeUseCase;
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase;
import com.brilaria.core.util.ForexPhoneNumberUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginRecoveryValidationViewModel_Factory implements Factory<LoginRecoveryValidationViewModel> {
  private final Provider<ForexPhoneNumberUtils> phoneUtilsProvider;

  private final Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider;

  private final Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider;

  private final Provider<String> versionNameProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public LoginRecoveryValidationViewModel_Factory(
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<String> versionNameProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.getPasswordRecoveryCodeUseCaseProvider = getPasswordRecoveryCodeUseCaseProvider;
    this.getDetectedOrDefaultCountryUseCaseProvider = getDetectedOrDefaultCountryUseCaseProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public LoginRecoveryValidationViewModel get() {
    // Every provider is asked again on each call, so whether view models share a dependency
    // depends on how that dependency's binding is scoped, not on this factory.
    return newInstance(phoneUtilsProvider.get(), getPasswordRecoveryCodeUseCaseProvider.get(), getDetectedOrDefaultCountryUseCaseProvider.get(), versionNameProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so the fields
   * hold a single provider type; the overload below takes Dagger providers and stores them as
   * given.
   */
  public static LoginRecoveryValidationViewModel_Factory create(
      javax.inject.Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      javax.inject.Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider,
      javax.inject.Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      javax.inject.Provider<String> versionNameProvider) {
    return new LoginRecoveryValidationViewModel_Factory(Providers.asDaggerProvider(phoneUtilsProvider), Providers.asDaggerProvider(getPasswordRecoveryCodeUseCaseProvider), Providers.asDaggerProvider(getDetectedOrDefaultCountryUseCaseProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  public static LoginRecoveryValidationViewModel_Factory create(
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<String> versionNameProvider) {
    return new LoginRecoveryValidationViewModel_Factory(phoneUtilsProvider, getPasswordRecoveryCodeUseCaseProvider, getDetectedOrDefaultCountryUseCaseProvider, versionNameProvider);
  }

  /**
   * Argument order must match the view model constructor; the four parameter types all differ, so
   * swapping two arguments fails to compile rather than mixing values.
   */
  public static LoginRecoveryValidationViewModel newInstance(ForexPhoneNumberUtils phoneUtils,
      GetPasswordRecoveryCodeUseCase getPasswordRecoveryCodeUseCase,
      GetDetectedOrDefaultCountryUseCase getDetectedOrDefaultCountryUseCase, String versionName) {
    return new LoginRecoveryValidationViewModel(phoneUtils, getPasswordRecoveryCodeUseCase, getDetectedOrDefaultCountryUseCase, versionName);
  }
}
