/*
 * Builds AuthorizationPasswordViewModel instances for Dagger from three providers: the password
 * use case, the analytics interactor and a version-name string. get reads a fresh value from each
 * provider and hands them to newInstance. Both create overloads end in the same constructor: the
 * javax.inject one first wraps its providers with Providers.asDaggerProvider.
 */
package com.brilaria.feature.auth.shared_data.password;

import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;
import com.brilaria.core.domain.authorization.usecase.CreateNewPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationPasswordViewModel_Factory implements Factory<AuthorizationPasswordViewModel> {
  private final Provider<CreateNewPasswordUseCase> createNewPasswordUseCaseProvider;

  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  /**
   * Supplies the plain String passed to the view model as its third argument, versionName.
   */
  private final Provider<String> versionNameProvider;

  public AuthorizationPasswordViewModel_Factory(
      Provider<CreateNewPasswordUseCase> createNewPasswordUseCaseProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<String> versionNameProvider) {
    this.createNewPasswordUseCaseProvider = createNewPasswordUseCaseProvider;
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public AuthorizationPasswordViewModel get() {
    // Each call asks all three providers again, so whether the use case and interactor are shared
    // depends on their own bindings; the argument order must match the view model constructor.
    return newInstance(createNewPasswordUseCaseProvider.get(), authorizationAnalyticsInteractorProvider.get(), versionNameProvider.get());
  }

  public static AuthorizationPasswordViewModel_Factory create(
      javax.inject.Provider<CreateNewPasswordUseCase> createNewPasswordUseCaseProvider,
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<String> versionNameProvider) {
    // Wraps each javax.inject provider so the fields keep one Dagger provider type whichever
    // overload is used.
    return new AuthorizationPasswordViewModel_Factory(Providers.asDaggerProvider(createNewPasswordUseCaseProvider), Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(versionNameProvider));
  }

  public static AuthorizationPasswordViewModel_Factory create(
      Provider<CreateNewPasswordUseCase> createNewPasswordUseCaseProvider,
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<String> versionNameProvider) {
    return new AuthorizationPasswordViewModel_Factory(createNewPasswordUseCaseProvider, authorizationAnalyticsInteractorProvider, versionNameProvider);
  }

  /**
   * Static, so a caller already holding the three dependencies can build the view model directly.
   */
  public static AuthorizationPasswordViewModel newInstance(
      CreateNewPasswordUseCase createNewPasswordUseCase,
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor, String versionName) {
    return new AuthorizationPasswordViewModel(createNewPasswordUseCase, authorizationAnalyticsInteractor, versionName);
  }
}
