/*
 * Builds LoginRecoveryVerificationViewModel instances for dependency injection from three
 * providers: the use case that requests a recovery code, the use case that verifies it, and a
 * version name string. Each get() call reads all three providers and hands the values to
 * newInstance, which calls the view model constructor, so every call yields a new view model.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels;

import com.brilaria.core.domain.authorization.usecase.GetPasswordRecoveryCodeUseCase;
import com.brilaria.core.domain.authorization.usecase.VerifyPasswordRecoveryCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginRecoveryVerificationViewModel_Factory implements Factory<LoginRecoveryVerificationViewModel> {
  private final Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider;

  private final Provider<VerifyPasswordRecoveryCodeUseCase> verifyPasswordRecoveryCodeUseCaseProvider;

  private final Provider<String> versionNameProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public LoginRecoveryVerificationViewModel_Factory(
      Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider,
      Provider<VerifyPasswordRecoveryCodeUseCase> verifyPasswordRecoveryCodeUseCaseProvider,
      Provider<String> versionNameProvider) {
    this.getPasswordRecoveryCodeUseCaseProvider = getPasswordRecoveryCodeUseCaseProvider;
    this.verifyPasswordRecoveryCodeUseCaseProvider = verifyPasswordRecoveryCodeUseCaseProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public LoginRecoveryVerificationViewModel get() {
    // The providers are asked again on every call, so sharing of the use cases between view models
    // depends on their binding scopes.
    return newInstance(getPasswordRecoveryCodeUseCaseProvider.get(), verifyPasswordRecoveryCodeUseCaseProvider.get(), versionNameProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so the fields keep one provider
   * type; the overload below takes Dagger providers directly.
   */
  public static LoginRecoveryVerificationViewModel_Factory create(
      javax.inject.Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider,
      javax.inject.Provider<VerifyPasswordRecoveryCodeUseCase> verifyPasswordRecoveryCodeUseCaseProvider,
      javax.inject.Provider<String> versionNameProvider) {
    return new LoginRecoveryVerificationViewModel_Factory(Providers.asDaggerProvider(getPasswordRecoveryCodeUseCaseProvider), Providers.asDaggerProvider(verifyPasswordRecoveryCodeUseCaseProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  public static LoginRecoveryVerificationViewModel_Factory create(
      Provider<GetPasswordRecoveryCodeUseCase> getPasswordRecoveryCodeUseCaseProvider,
      Provider<VerifyPasswordRecoveryCodeUseCase> verifyPasswordRecoveryCodeUseCaseProvider,
      Provider<String> versionNameProvider) {
    return new LoginRecoveryVerificationViewModel_Factory(getPasswordRecoveryCodeUseCaseProvider, verifyPasswordRecoveryCodeUseCaseProvider, versionNameProvider);
  }

  /**
   * Argument order must match the view model constructor; the three parameter types differ, so a
   * swap fails to compile.
   */
  public static LoginRecoveryVerificationViewModel newInstance(
      GetPasswordRecoveryCodeUseCase getPasswordRecoveryCodeUseCase,
      VerifyPasswordRecoveryCodeUseCase verifyPasswordRecoveryCodeUseCase, String versionName) {
    return new LoginRecoveryVerificationViewModel(getPasswordRecoveryCodeUseCase, verifyPasswordRecoveryCodeUseCase, versionName);
  }
}
