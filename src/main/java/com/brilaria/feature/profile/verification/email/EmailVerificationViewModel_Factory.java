/*
 * Builds an EmailVerificationViewModel for Dagger from one use case named for requesting an email
 * verification code. The use case is read from its provider on each get call and passed to
 * newInstance. The create overloads take a javax.inject or a Dagger provider, and adapt the former
 * with Providers.asDaggerProvider.
 */
package com.brilaria.feature.profile.verification.email;

import com.brilaria.core.domain.authorization.usecase.VerifyEmailRequestCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider;

  public EmailVerificationViewModel_Factory(
      Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider) {
    this.verifyEmailRequestCodeUseCaseProvider = verifyEmailRequestCodeUseCaseProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // The provider is resolved on every call, so each get returns a new view model.
    return newInstance(verifyEmailRequestCodeUseCaseProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      javax.inject.Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider) {
    return new EmailVerificationViewModel_Factory(Providers.asDaggerProvider(verifyEmailRequestCodeUseCaseProvider));
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider) {
    return new EmailVerificationViewModel_Factory(verifyEmailRequestCodeUseCaseProvider);
  }

  /**
   * Bypasses providers entirely; callers pass an already resolved use case.
   */
  public static EmailVerificationViewModel newInstance(
      VerifyEmailRequestCodeUseCase verifyEmailRequestCodeUseCase) {
    return new EmailVerificationViewModel(verifyEmailRequestCodeUseCase);
  }
}
