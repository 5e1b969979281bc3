/*
 * Builds LoginValidationViewModel instances for Dagger from seven providers. The constructor or
 * one of the create overloads stores the providers; each get() call then asks every provider for a
 * value and hands all seven to newInstance, which calls the view-model constructor. Nothing is
 * cached here, so every get() re-queries each provider and returns a new view model. The argument
 * order is the same in the constructor, both create overloads, get and newInstance, and it must
 * match the view-model constructor position by position.
 */
package com.brilaria.feature.auth.login.validation;

import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.authorization.usecase.LoginAndSaveCredentialsUseCase;
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase;
import com.brilaria.core.util.ForexPhoneNumberUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class LoginValidationViewModel_Factory implements Factory<LoginValidationViewModel> {
  private final Provider<ForexPhoneNumberUtils> phoneUtilsProvider;

  private final Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider;

  private final Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  /**
   * This supplies a Kotlin Function0 that returns a String, not the String itself. This factory
   * never invokes the function; it passes the function object on to the view model unchanged.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * A plain String, fetched again on each get() call.
   */
  private final Provider<String> versionNameProvider;

  public LoginValidationViewModel_Factory(Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<Function0<String>> localeProvider, Provider<String> versionNameProvider) {
    // The fields are final and set only here, so the set of providers cannot change once the
    // factory exists.
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.getDetectedOrDefaultCountryUseCaseProvider = getDetectedOrDefaultCountryUseCaseProvider;
    this.loginAndSaveCredentialsUseCaseProvider = loginAndSaveCredentialsUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.localeProvider = localeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public LoginValidationViewModel get() {
    // Providers are queried left to right in constructor-parameter order. If any provider throws,
    // the exception propagates and no view model is created.
    return newInstance(phoneUtilsProvider.get(), getDetectedOrDefaultCountryUseCaseProvider.get(), loginAndSaveCredentialsUseCaseProvider.get(), authRepositoryProvider.get(), authorizationAnalyticsInteractorProvider.get(), localeProvider.get(), versionNameProvider.get());
  }

  /**
   * Overload for callers holding javax.inject.Provider values. Each one is wrapped with
   * Providers.asDaggerProvider so that it fits the dagger.internal.Provider field type.
   */
  public static LoginValidationViewModel_Factory create(
      javax.inject.Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      javax.inject.Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      javax.inject.Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<String> versionNameProvider) {
    return new LoginValidationViewModel_Factory(Providers.asDaggerProvider(phoneUtilsProvider), Providers.asDaggerProvider(getDetectedOrDefaultCountryUseCaseProvider), Providers.asDaggerProvider(loginAndSaveCredentialsUseCaseProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  /**
   * Overload taking dagger.internal.Provider values, which are stored as given without wrapping.
   */
  public static LoginValidationViewModel_Factory create(
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetDetectedOrDefaultCountryUseCase> getDetectedOrDefaultCountryUseCaseProvider,
      Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<Function0<String>> localeProvider, Provider<String> versionNameProvider) {
    return new LoginValidationViewModel_Factory(phoneUtilsProvider, getDetectedOrDefaultCountryUseCaseProvider, loginAndSaveCredentialsUseCaseProvider, authRepositoryProvider, authorizationAnalyticsInteractorProvider, localeProvider, versionNameProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build the view model without
   * providers. get() routes through this method, so both paths share one constructor call.
   */
  public static LoginValidationViewModel newInstance(ForexPhoneNumberUtils phoneUtils,
      GetDetectedOrDefaultCountryUseCase getDetectedOrDefaultCountryUseCase,
      LoginAndSaveCredentialsUseCase loginAndSaveCredentialsUseCase,
      AuthRepository authRepository,
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor,
      Function0<String> locale, String versionName) {
    return new LoginValidationViewModel(phoneUtils, getDetectedOrDefaultCountryUseCase, loginAndSaveCredentialsUseCase, authRepository, authorizationAnalyticsInteractor, locale, versionName);
  }
}
