/*
 * Builds PhoneVerificationCodeViewModel for Dagger. Each get call pulls one VerifyPhoneCodeUseCase
 * and one VerifyPhoneRequestCodeUseCase from the two stored providers and passes them to
 * newInstance, which is the only place the constructor is called. The two create overloads differ
 * only in the provider type they accept, and both end in the same constructor.
 */
package com.brilaria.feature.profile.verification.phone;

import com.brilaria.core.domain.verification.VerifyPhoneCodeUseCase;
import com.brilaria.core.domain.verification.VerifyPhoneRequestCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhoneVerificationCodeViewModel_Factory implements Factory<PhoneVerificationCodeViewModel> {
  /**
   * The providers are stored unresolved, so each get receives whatever instance the provider's own
   * scope returns at that moment.
   */
  private final Provider<VerifyPhoneCodeUseCase> verifyPhoneCodeUseCaseProvider;

  private final Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider;

  public PhoneVerificationCodeViewModel_Factory(
      Provider<VerifyPhoneCodeUseCase> verifyPhoneCodeUseCaseProvider,
      Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider) {
    this.verifyPhoneCodeUseCaseProvider = verifyPhoneCodeUseCaseProvider;
    this.verifyPhoneRequestCodeUseCaseProvider = verifyPhoneRequestCodeUseCaseProvider;
  }

  @Override
  public PhoneVerificationCodeViewModel get() {
    // Arguments follow the constructor's parameter order. A new constructor parameter needs a new
    // field, a constructor argument, and a new parameter on both create methods and on
    // newInstance.
    return newInstance(verifyPhoneCodeUseCaseProvider.get(), verifyPhoneRequestCodeUseCaseProvider.get());
  }

  public static PhoneVerificationCodeViewModel_Factory create(
      javax.inject.Provider<VerifyPhoneCodeUseCase> verifyPhoneCodeUseCaseProvider,
      javax.inject.Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so the factory stores only
    // Dagger providers whichever overload was used.
    return new PhoneVerificationCodeViewModel_Factory(Providers.asDaggerProvider(verifyPhoneCodeUseCaseProvider), Providers.asDaggerProvider(verifyPhoneRequestCodeUseCaseProvider));
  }

  public static PhoneVerificationCodeViewModel_Factory create(
      Provider<VerifyPhoneCodeUseCase> verifyPhoneCodeUseCaseProvider,
      Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider) {
    return new PhoneVerificationCodeViewModel_Factory(verifyPhoneCodeUseCaseProvider, verifyPhoneRequestCodeUseCaseProvider);
  }

  /**
   * Being public and static, this lets callers build the ViewModel from concrete use cases without
   * any provider.
   */
  public static PhoneVerificationCodeViewModel newInstance(
      VerifyPhoneCodeUseCase verifyPhoneCodeUseCase,
      VerifyPhoneRequestCodeUseCase verifyPhoneRequestCodeUseCase) {
    return new PhoneVerificationCodeViewModel(verifyPhoneCodeUseCase, verifyPhoneRequestCodeUseCase);
  }
}
