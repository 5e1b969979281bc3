/*
 * Builds PhoneVerificationViewModel for Dagger. Each get call resolves a
 * VerifyPhoneRequestCodeUseCase, a CountryFlagsRepository and a ForexPhoneNumberUtils from the
 * three stored providers. It then hands them to newInstance, the single place the constructor is
 * called. The create overloads differ only in provider type: the javax.inject overload first wraps
 * each provider with Providers.asDaggerProvider.
 */
package com.brilaria.feature.profile.verification.phone;

import com.brilaria.core.domain.country.repository.CountryFlagsRepository;
import com.brilaria.core.domain.verification.VerifyPhoneRequestCodeUseCase;
import com.brilaria.core.util.ForexPhoneNumberUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  /**
   * All three providers are held unresolved until get runs, so nothing is built when the factory
   * itself is created.
   */
  private final Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider;

  private final Provider<CountryFlagsRepository> countryFlagsRepositoryProvider;

  private final Provider<ForexPhoneNumberUtils> phoneUtilsProvider;

  public PhoneVerificationViewModel_Factory(
      Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider,
      Provider<CountryFlagsRepository> countryFlagsRepositoryProvider,
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider) {
    this.verifyPhoneRequestCodeUseCaseProvider = verifyPhoneRequestCodeUseCaseProvider;
    this.countryFlagsRepositoryProvider = countryFlagsRepositoryProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public PhoneVerificationViewModel get() {
    // The providers are resolved left to right in the constructor's parameter order. Adding a
    // dependency means a new field, constructor argument, create parameters on both overloads and
    // a newInstance parameter.
    return newInstance(verifyPhoneRequestCodeUseCaseProvider.get(), countryFlagsRepositoryProvider.get(), phoneUtilsProvider.get());
  }

  public static PhoneVerificationViewModel_Factory create(
      javax.inject.Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider,
      javax.inject.Provider<CountryFlagsRepository> countryFlagsRepositoryProvider,
      javax.inject.Provider<ForexPhoneNumberUtils> phoneUtilsProvider) {
    // Each javax.inject provider is adapted separately, so the three stored fields share one
    // Provider type.
    return new PhoneVerificationViewModel_Factory(Providers.asDaggerProvider(verifyPhoneRequestCodeUseCaseProvider), Providers.asDaggerProvider(countryFlagsRepositoryProvider), Providers.asDaggerProvider(phoneUtilsProvider));
  }

  public static PhoneVerificationViewModel_Factory create(
      Provider<VerifyPhoneRequestCodeUseCase> verifyPhoneRequestCodeUseCaseProvider,
      Provider<CountryFlagsRepository> countryFlagsRepositoryProvider,
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider) {
    return new PhoneVerificationViewModel_Factory(verifyPhoneRequestCodeUseCaseProvider, countryFlagsRepositoryProvider, phoneUtilsProvider);
  }

  /**
   * Being public and static, this lets callers build the ViewModel from concrete dependencies
   * without providers.
   */
  public static PhoneVerificationViewModel newInstance(
      VerifyPhoneRequestCodeUseCase verifyPhoneRequestCodeUseCase,
      CountryFlagsRepository countryFlagsRepository, ForexPhoneNumberUtils phoneUtils) {
    return new PhoneVerificationViewModel(verifyPhoneRequestCodeUseCase, countryFlagsRepository, phoneUtils);
  }
}
