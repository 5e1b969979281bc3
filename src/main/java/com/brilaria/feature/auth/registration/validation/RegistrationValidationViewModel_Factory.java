/*
 * Builds RegistrationValidationViewModel instances for the Dagger graph from six providers held in
 * fields. The graph creates one factory through either create overload, and each get() call asks
 * every provider for a value in constructor order and passes the results to newInstance, which
 * calls the view model constructor directly. The javax.inject overload wraps each argument with
 * Providers.asDaggerProvider, so both overloads end up storing dagger.internal.Provider instances.
 * newInstance can also be called on its own with dependencies that are already resolved.
 */
package com.brilaria.feature.auth.registration.validation;

import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;
import com.brilaria.core.domain.authorization.usecase.GetAffidUseCase;
import com.brilaria.core.domain.authorization.usecase.RequestRegistrationVerificationCodeUseCase;
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase;
import com.brilaria.core.util.ForexPhoneNumberUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationValidationViewModel_Factory implements Factory<RegistrationValidationViewModel> {
  // Resolved again on every get() call, like the other providers, so a shared instance exists only
  // if its binding is scoped.
  private final Provider<ForexPhoneNumberUtils> phoneUtilsProvider;

  private final Provider<GetAffidUseCase> getAffidUseCaseProvider;

  private final Provider<RequestRegistrationVerificationCodeUseCase> requestRegistrationVerificationCodeUseCaseProvider;

  private final Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider;

  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  // The only plain String dependency; it is passed through unchanged as the constructor's last
  // argument.
  private final Provider<String> versionNameProvider;

  public RegistrationValidationViewModel_Factory(
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetAffidUseCase> getAffidUseCaseProvider,
      Provider<RequestRegistrationVerificationCodeUseCase> requestRegistrationVerificationCodeUseCaseProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<String> versionNameProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.getAffidUseCaseProvider = getAffidUseCaseProvider;
    this.requestRegistrationVerificationCodeUseCaseProvider = requestRegistrationVerificationCodeUseCaseProvider;
    this.getDetectedOrDefaultCountryUseCaseProvider = getDetectedOrDefaultCountryUseCaseProvider;
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.versionNameProvider = versionNameProvider;
  }

  // Each call resolves all six providers in constructor-parameter order and builds a new view
  // model; nothing is cached here.
  @Override
  public RegistrationValidationViewModel get() {
    return newInstance(phoneUtilsProvider.get(), getAffidUseCaseProvider.get(), requestRegistrationVerificationCodeUseCaseProvider.get(), getDetectedOrDefaultCountryUseCaseProvider.get(), authorizationAnalyticsInteractorProvider.get(), versionNameProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it; the
  // argument order must match the constructor, and any change there must be repeated here, in the
  // other overload and in get().
  public static RegistrationValidationViewModel_Factory create(
      javax.inject.Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      javax.inject.Provider<GetAffidUseCase> getAffidUseCaseProvider,
      javax.inject.Provider<RequestRegistrationVerificationCodeUseCase> requestRegistrationVerificationCodeUseCaseProvider,
      javax.inject.Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<String> versionNameProvider) {
    return new RegistrationValidationViewModel_Factory(Providers.asDaggerProvider(phoneUtilsProvider), Providers.asDaggerProvider(getAffidUseCaseProvider), Providers.asDaggerProvider(requestRegistrationVerificationCodeUseCaseProvider), Providers.asDaggerProvider(getDetectedOrDefaultCountryUseCaseProvider), Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  // Takes dagger.internal.Provider arguments as they are, with no wrapping; overload resolution
  // picks this version when the caller already holds Dagger providers.
  public static RegistrationValidationViewModel_Factory create(
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetAffidUseCase> getAffidUseCaseProvider,
      Provider<RequestRegistrationVerificationCodeUseCase> requestRegistrationVerificationCodeUseCaseProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<String> versionNameProvider) {
    return new RegistrationValidationViewModel_Factory(phoneUtilsProvider, getAffidUseCaseProvider, requestRegistrationVerificationCodeUseCaseProvider, getDetectedOrDefaultCountryUseCaseProvider, authorizationAnalyticsInteractorProvider, versionNameProvider);
  }

  // Holds the one direct call to the view model constructor; get() goes through here, so a change
  // to that constructor's parameters must be mirrored in this method, get(), the fields and both
  // create overloads.
  public static RegistrationValidationViewModel newInstance(ForexPhoneNumberUtils phoneUtils,
      GetAffidUseCase getAffidUseCase,
      RequestRegistrationVerificationCodeUseCase requestRegistrationVerificationCodeUseCase,
      GetDetectedOrDefaultCountryUseCase getDetectedOrDefaultCountryUseCase,
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor, String versionName) {
    return new RegistrationValidationViewModel(phoneUtils, getAffidUseCase, requestRegistrationVerificationCodeUseCase, getDetectedOrDefaultCountryUseCase, authorizationAnalyticsInteractor, versionName);
  }
}
