/*
 * Builds RegistrationVerificationViewModel instances for Dagger from three providers, one per
 * constructor argument, and reads a fresh value from each provider on every get call. Both create
 * overloads end in the same constructor: the javax.inject one first wraps its providers with
 * Providers.asDaggerProvider. get and any direct caller both go through newInstance to reach the
 * view model constructor.
 */
package com.brilaria.feature.auth.registration.verification;

import com.brilaria.core.domain.authorization.usecase.ResendVerificationCodeUseCase;
import com.brilaria.core.domain.authorization.usecase.ValidateVerificationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegistrationVerificationViewModel_Factory implements Factory<RegistrationVerificationViewModel> {
  private final Provider<ValidateVerificationCodeUseCase> validateVerificationCodeUseCaseProvider;

  private final Provider<ResendVerificationCodeUseCase> resendVerificationCodeUseCaseProvider;

  /**
   * Supplies the plain String passed to the view model as its third argument, versionName.
   */
  private final Provider<String> versionNameProvider;

  public RegistrationVerificationViewModel_Factory(
      Provider<ValidateVerificationCodeUseCase> validateVerificationCodeUseCaseProvider,
      Provider<ResendVerificationCodeUseCase> resendVerificationCodeUseCaseProvider,
      Provider<String> versionNameProvider) {
    this.validateVerificationCodeUseCaseProvider = validateVerificationCodeUseCaseProvider;
    this.resendVerificationCodeUseCaseProvider = resendVerificationCodeUseCaseProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public RegistrationVerificationViewModel get() {
    // Each call asks all three providers again, so whether the use cases are shared or new comes
    // from their own bindings, not from this factory; the argument order must match the view model
    // constructor.
    return newInstance(validateVerificationCodeUseCaseProvider.get(), resendVerificationCodeUseCaseProvider.get(), versionNameProvider.get());
  }

  public static RegistrationVerificationViewModel_Factory create(
      javax.inject.Provider<ValidateVerificationCodeUseCase> validateVerificationCodeUseCaseProvider,
      javax.inject.Provider<ResendVerificationCodeUseCase> resendVerificationCodeUseCaseProvider,
      javax.inject.Provider<String> versionNameProvider) {
    // Wraps each javax.inject provider so the fields hold the Dagger provider type whichever
    // overload the caller used.
    return new RegistrationVerificationViewModel_Factory(Providers.asDaggerProvider(validateVerificationCodeUseCaseProvider), Providers.asDaggerProvider(resendVerificationCodeUseCaseProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  public static RegistrationVerificationViewModel_Factory create(
      Provider<ValidateVerificationCodeUseCase> validateVerificationCodeUseCaseProvider,
      Provider<ResendVerificationCodeUseCase> resendVerificationCodeUseCaseProvider,
      Provider<String> versionNameProvider) {
    return new RegistrationVerificationViewModel_Factory(validateVerificationCodeUseCaseProvider, resendVerificationCodeUseCaseProvider, versionNameProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * provider.
   */
  public static RegistrationVerificationViewModel newInstance(
      ValidateVerificationCodeUseCase validateVerificationCodeUseCase,
      ResendVerificationCodeUseCase resendVerificationCodeUseCase, String versionName) {
    return new RegistrationVerificationViewModel(validateVerificationCodeUseCase, resendVerificationCodeUseCase, versionName);
  }
}
