/*
 * Builds RegistrationPersonalDataViewModel instances for Dagger from ten providers. The
 * constructor or a create overload stores the providers. Each get() asks every provider for a
 * fresh value and passes all ten to newInstance, which calls the view-model constructor. Nothing
 * is cached, so each call yields a new view model and re-queries every provider. The parameter
 * order is the same in the constructor, both create overloads, get and newInstance, and must line
 * up position by position with the view-model constructor; adding or reordering a dependency means
 * changing all of them together.
 */
package com.brilaria.feature.auth.registration.personal_data;

import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.authorization.usecase.CreateUserUseCase;
import com.brilaria.core.domain.authorization.usecase.GetPrivacyPolicyUrlUseCase;
import com.brilaria.core.domain.authorization.usecase.GetTermsAndConditionsUrlUseCase;
import com.brilaria.core.domain.authorization.usecase.LoginAndSaveCredentialsUseCase;
import com.brilaria.core.domain.authorization.usecase.ValidatePersonalDataUseCase;
import com.brilaria.core.util.ForexPhoneNumberUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RegistrationPersonalDataViewModel_Factory implements Factory<RegistrationPersonalDataViewModel> {
  private final Provider<ForexPhoneNumberUtils> phoneUtilsProvider;

  /**
   * The factory never calls the URL use cases here or at 314; it only passes them on.
   */
  private final Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

  private final Provider<ValidatePersonalDataUseCase> validatePersonalDataUseCaseProvider;

  private final Provider<CreateUserUseCase> createUserUseCaseProvider;

  /**
   * LoginValidationViewModel_Factory also takes this use-case type, the repository type and the
   * analytics type, but each factory keeps its own providers.
   */
  private final Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider;

  private final Provider<GetTermsAndConditionsUrlUseCase> getTermsAndConditionsUrlUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  /**
   * Supplies a Kotlin Function0 returning a String rather than a String. The factory never invokes
   * the function; it hands the function object to the view model as is.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * A plain String, fetched again on each get() call.
   */
  private final Provider<String> versionNameProvider;

  public RegistrationPersonalDataViewModel_Factory(Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<ValidatePersonalDataUseCase> validatePersonalDataUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider,
      Provider<GetTermsAndConditionsUrlUseCase> getTermsAndConditionsUrlUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<Function0<String>> localeProvider, Provider<String> versionNameProvider) {
    // The fields are final and assigned only here, so the providers are fixed for the factory's
    // lifetime.
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.getPrivacyPolicyUrlUseCaseProvider = getPrivacyPolicyUrlUseCaseProvider;
    this.validatePersonalDataUseCaseProvider = validatePersonalDataUseCaseProvider;
    this.createUserUseCaseProvider = createUserUseCaseProvider;
    this.loginAndSaveCredentialsUseCaseProvider = loginAndSaveCredentialsUseCaseProvider;
    this.getTermsAndConditionsUrlUseCaseProvider = getTermsAndConditionsUrlUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.localeProvider = localeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public RegistrationPersonalDataViewModel get() {
    // The ten providers are called left to right in constructor-parameter order. If one throws,
    // the providers before it have already been called, the exception propagates, and no view
    // model is built.
    return newInstance(phoneUtilsProvider.get(), getPrivacyPolicyUrlUseCaseProvider.get(), validatePersonalDataUseCaseProvider.get(), createUserUseCaseProvider.get(), loginAndSaveCredentialsUseCaseProvider.get(), getTermsAndConditionsUrlUseCaseProvider.get(), authRepositoryProvider.get(), authorizationAnalyticsInteractorProvider.get(), localeProvider.get(), versionNameProvider.get());
  }

  /**
   * Overload for javax.inject.Provider inputs. Each one is wrapped with Providers.asDaggerProvider
   * so that it fits the dagger.internal.Provider fields, in the same order as the parameters.
   */
  public static RegistrationPersonalDataViewModel_Factory create(
      javax.inject.Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      javax.inject.Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      javax.inject.Provider<ValidatePersonalDataUseCase> validatePersonalDataUseCaseProvider,
      javax.inject.Provider<CreateUserUseCase> createUserUseCaseProvider,
      javax.inject.Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider,
      javax.inject.Provider<GetTermsAndConditionsUrlUseCase> getTermsAndConditionsUrlUseCaseProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<String> versionNameProvider) {
    return new RegistrationPersonalDataViewModel_Factory(Providers.asDaggerProvider(phoneUtilsProvider), Providers.asDaggerProvider(getPrivacyPolicyUrlUseCaseProvider), Providers.asDaggerProvider(validatePersonalDataUseCaseProvider), Providers.asDaggerProvider(createUserUseCaseProvider), Providers.asDaggerProvider(loginAndSaveCredentialsUseCaseProvider), Providers.asDaggerProvider(getTermsAndConditionsUrlUseCaseProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  /**
   * Overload taking dagger.internal.Provider values, which are stored as given without wrapping.
   */
  public static RegistrationPersonalDataViewModel_Factory create(
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<ValidatePersonalDataUseCase> validatePersonalDataUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<LoginAndSaveCredentialsUseCase> loginAndSaveCredentialsUseCaseProvider,
      Provider<GetTermsAndConditionsUrlUseCase> getTermsAndConditionsUrlUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<Function0<String>> localeProvider, Provider<String> versionNameProvider) {
    return new RegistrationPersonalDataViewModel_Factory(phoneUtilsProvider, getPrivacyPolicyUrlUseCaseProvider, validatePersonalDataUseCaseProvider, createUserUseCaseProvider, loginAndSaveCredentialsUseCaseProvider, getTermsAndConditionsUrlUseCaseProvider, authRepositoryProvider, authorizationAnalyticsInteractorProvider, localeProvider, versionNameProvider);
  }

  /**
   * Static, so the view model can be built from ready-made dependencies without providers. get()
   * goes through this method too, so both paths use one constructor call.
   */
  public static RegistrationPersonalDataViewModel newInstance(ForexPhoneNumberUtils phoneUtils,
      GetPrivacyPolicyUrlUseCase getPrivacyPolicyUrlUseCase,
      ValidatePersonalDataUseCase validatePersonalDataUseCase,
      CreateUserUseCase createUserUseCase,
      LoginAndSaveCredentialsUseCase loginAndSaveCredentialsUseCase,
      GetTermsAndConditionsUrlUseCase getTermsAndConditionsUrlUseCase,
      AuthRepository authRepository,
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor, Function0<String> locale,
      String versionName) {
    return new RegistrationPersonalDataViewModel(phoneUtils, getPrivacyPolicyUrlUseCase, validatePersonalDataUseCase, createUserUseCase, loginAndSaveCredentialsUseCase, getTermsAndConditionsUrlUseCase, authRepository, authorizationAnalyticsInteractor, locale, versionName);
  }
}
