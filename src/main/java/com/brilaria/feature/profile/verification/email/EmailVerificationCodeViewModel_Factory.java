/*
 * Builds an EmailVerificationCodeViewModel for Dagger from two use cases: one named for verifying
 * an email code and one for requesting that code. The constructor stores both providers. Each get
 * call resolves them and hands them to newInstance. The create overloads accept javax.inject or
 * Dagger providers and wrap the former.
 */
package com.brilaria.feature.profile.verification.email;

import com.brilaria.core.domain.authorization.usecase.VerifyEmailRequestCodeUseCase;
import com.brilaria.core.domain.verification.VerifyEmailCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmailVerificationCodeViewModel_Factory implements Factory<EmailVerificationCodeViewModel> {
  private final Provider<VerifyEmailCodeUseCase> verifyEmailCodeUseCaseProvider;

  private final Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public EmailVerificationCodeViewModel_Factory(
      Provider<VerifyEmailCodeUseCase> verifyEmailCodeUseCaseProvider,
      Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider) {
    this.verifyEmailCodeUseCaseProvider = verifyEmailCodeUseCaseProvider;
    this.verifyEmailRequestCodeUseCaseProvider = verifyEmailRequestCodeUseCaseProvider;
  }

  @Override
  public EmailVerificationCodeViewModel get() {
    // Each call builds a new view model. The code-verification use case comes first, matching the
    // constructor's parameter order.
    return newInstance(verifyEmailCodeUseCaseProvider.get(), verifyEmailRequestCodeUseCaseProvider.get());
  }

  public static EmailVerificationCodeViewModel_Factory create(
      javax.inject.Provider<VerifyEmailCodeUseCase> verifyEmailCodeUseCaseProvider,
      javax.inject.Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider) {
    // asDaggerProvider adapts each javax.inject provider, so this overload yields the same kind of
    // factory as the next one.
    return new EmailVerificationCodeViewModel_Factory(Providers.asDaggerProvider(verifyEmailCodeUseCaseProvider), Providers.asDaggerProvider(verifyEmailRequestCodeUseCaseProvider));
  }

  public static EmailVerificationCodeViewModel_Factory create(
      Provider<VerifyEmailCodeUseCase> verifyEmailCodeUseCaseProvider,
      Provider<VerifyEmailRequestCodeUseCase> verifyEmailRequestCodeUseCaseProvider) {
    return new EmailVerificationCodeViewModel_Factory(verifyEmailCodeUseCaseProvider, verifyEmailRequestCodeUseCaseProvider);
  }

  /**
   * Direct construction from already resolved use cases; get uses this after reading both
   * providers.
   */
  public static EmailVerificationCodeViewModel newInstance(
      VerifyEmailCodeUseCase verifyEmailCodeUseCase,
      VerifyEmailRequestCodeUseCase verifyEmailRequestCodeUseCase) {
    return new EmailVerificationCodeViewModel(verifyEmailCodeUseCase, verifyEmailRequestCodeUseCase);
  }
}
