/*
 * Builds RegistrationCountryViewModel instances for the Dagger graph from six providers held in
 * fields. The graph creates one factory through either create overload, and each get() call asks
 * every provider for a value in constructor order and passes the results to newInstance, which
 * calls the view model constructor directly. The javax.inject overload wraps each argument with
 * Providers.asDaggerProvider, so both overloads end up storing dagger.internal.Provider instances.
 * newInstance can also be called on its own with dependencies that are already resolved.
 */
package com.brilaria.feature.auth.registration.residence_country;

import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;
import com.brilaria.core.domain.authorization.usecase.GetJurisdictionCodeUseCase;
import com.brilaria.core.domain.config.usecase.GetJurisdictionCompanyInfoUseCase;
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationCountryViewModel_Factory implements Factory<RegistrationCountryViewModel> {
  // Supplies a Function0 that yields a String when invoked; the function object itself is passed
  // on rather than a String, so this factory does not fix the string's value when it builds the
  // view model.
  private final Provider<Function0<String>> localeProvider;

  private final Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider;

  private final Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider;

  private final Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider;

  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  // The only plain String dependency; it is passed through unchanged as the constructor's last
  // argument.
  private final Provider<String> versionNameProvider;

  public RegistrationCountryViewModel_Factory(Provider<Function0<String>> localeProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider,
      Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<String> versionNameProvider) {
    this.localeProvider = localeProvider;
    this.getDetectedOrDefaultCountryUseCaseProvider = getDetectedOrDefaultCountryUseCaseProvider;
    this.getJurisdictionCompanyInfoUseCaseProvider = getJurisdictionCompanyInfoUseCaseProvider;
    this.getJurisdictionCodeUseCaseProvider = getJurisdictionCodeUseCaseProvider;
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.versionNameProvider = versionNameProvider;
  }

  // Each call resolves all six providers in constructor-parameter order and builds a new view
  // model; nothing is cached here, so whether a dependency is shared depends on how its provider
  // is bound.
  @Override
  public RegistrationCountryViewModel get() {
    return newInstance(localeProvider.get(), getDetectedOrDefaultCountryUseCaseProvider.get(), getJurisdictionCompanyInfoUseCaseProvider.get(), getJurisdictionCodeUseCaseProvider.get(), authorizationAnalyticsInteractorProvider.get(), versionNameProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it; the
  // argument order must match the constructor, and any change there must be repeated here, in the
  // other overload and in get().
  public static RegistrationCountryViewModel_Factory create(
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      javax.inject.Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider,
      javax.inject.Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider,
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<String> versionNameProvider) {
    return new RegistrationCountryViewModel_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(getDetectedOrDefaultCountryUseCaseProvider), Providers.asDaggerProvider(getJurisdictionCompanyInfoUseCaseProvider), Providers.asDaggerProvider(getJurisdictionCodeUseCaseProvider), Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  // Takes dagger.internal.Provider arguments as they are, with no wrapping; overload resolution
  // picks this version when the caller already holds Dagger providers.
  public static RegistrationCountryViewModel_Factory create(
      Provider<Function0<String>> localeProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider,
      Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<String> versionNameProvider) {
    return new RegistrationCountryViewModel_Factory(localeProvider, getDetectedOrDefaultCountryUseCaseProvider, getJurisdictionCompanyInfoUseCaseProvider, getJurisdictionCodeUseCaseProvider, authorizationAnalyticsInteractorProvider, versionNameProvider);
  }

  // Holds the one direct call to the view model constructor; get() goes through here, so a change
  // to that constructor's parameters must be mirrored in this method, get(), the fields and both
  // create overloads.
  public static RegistrationCountryViewModel newInstance(Function0<String> locale,
      GetDetectedOrDefaultCountryUseCase getDetectedOrDefaultCountryUseCase,
      GetJurisdictionCompanyInfoUseCase getJurisdictionCompanyInfoUseCase,
      GetJurisdictionCodeUseCase getJurisdictionCodeUseCase,
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor, String versionName) {
    return new RegistrationCountryViewModel(locale, getDetectedOrDefaultCountryUseCase, getJurisdictionCompanyInfoUseCase, getJurisdictionCodeUseCase, authorizationAnalyticsInteractor, versionName);
  }
}
