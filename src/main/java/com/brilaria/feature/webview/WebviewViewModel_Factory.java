/*
 * Builds WebviewViewModel instances whose session repository, two version strings, verification
 * helper and verification-provider use case come from Dagger providers, while the url and title
 * are given on each call. A caller gets the factory from one of the create overloads and then
 * calls get with the url and title. get pulls a value from every stored provider and passes
 * everything to newInstance, which runs the constructor. The factory keeps no state beyond its
 * five providers, so one factory can serve any number of get calls.
 */
package com.brilaria.feature.webview;

import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.feature.common.sumsub.verification.SumSubVerification;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebviewViewModel_Factory {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * This and the next field are both Provider<String> and differ only by position in the
   * constructor and create calls, so swapping those two arguments would compile and silently swap
   * the version values.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<String> releaseVersionNameProvider;

  private final Provider<SumSubVerification> sumSubVerificationProvider;

  private final Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider;

  public WebviewViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<String> versionNameProvider, Provider<String> releaseVersionNameProvider,
      Provider<SumSubVerification> sumSubVerificationProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.versionNameProvider = versionNameProvider;
    this.releaseVersionNameProvider = releaseVersionNameProvider;
    this.sumSubVerificationProvider = sumSubVerificationProvider;
    this.getCurrentAccountVerificationProviderUseCaseProvider = getCurrentAccountVerificationProviderUseCaseProvider;
  }

  /**
   * Every call asks each provider again, so whether two view models share a repository or use case
   * depends on how those providers are scoped. The url and title go between the version strings
   * and the verification helper, matching the constructor order.
   */
  public WebviewViewModel get(String url, String title) {
    return newInstance(sessionRepositoryProvider.get(), versionNameProvider.get(), releaseVersionNameProvider.get(), url, title, sumSubVerificationProvider.get(), getCurrentAccountVerificationProviderUseCaseProvider.get());
  }

  /**
   * Overload for callers that hold javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider before it reaches the constructor.
   */
  public static WebviewViewModel_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<String> versionNameProvider,
      javax.inject.Provider<String> releaseVersionNameProvider,
      javax.inject.Provider<SumSubVerification> sumSubVerificationProvider,
      javax.inject.Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider) {
    return new WebviewViewModel_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(versionNameProvider), Providers.asDaggerProvider(releaseVersionNameProvider), Providers.asDaggerProvider(sumSubVerificationProvider), Providers.asDaggerProvider(getCurrentAccountVerificationProviderUseCaseProvider));
  }

  /**
   * Overload that takes Dagger providers directly and stores them without wrapping.
   */
  public static WebviewViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<String> versionNameProvider, Provider<String> releaseVersionNameProvider,
      Provider<SumSubVerification> sumSubVerificationProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider) {
    return new WebviewViewModel_Factory(sessionRepositoryProvider, versionNameProvider, releaseVersionNameProvider, sumSubVerificationProvider, getCurrentAccountVerificationProviderUseCaseProvider);
  }

  /**
   * Static, so a caller that already has resolved values can build the view model without a
   * factory instance. The argument order must match the WebviewViewModel constructor.
   */
  public static WebviewViewModel newInstance(SessionRepository sessionRepository,
      String versionName, String releaseVersionName, String url, String title,
      SumSubVerification sumSubVerification,
      GetCurrentAccountVerificationProviderUseCase getCurrentAccountVerificationProviderUseCase) {
    return new WebviewViewModel(sessionRepository, versionName, releaseVersionName, url, title, sumSubVerification, getCurrentAccountVerificationProviderUseCase);
  }
}
