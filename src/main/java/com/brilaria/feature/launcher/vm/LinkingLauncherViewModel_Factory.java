/*
 * Builds LinkingLauncherViewModel objects for Dagger from ten dependencies, each held as a
 * Provider. get() resolves all ten and passes them to newInstance, which calls the constructor.
 * The create() overloads accept either Dagger providers or javax.inject providers, and wrap the
 * latter. newInstance can also be called directly with ready values. Unlike the no-argument
 * factories, this factory has no shared holder instance, so each create() call returns a new
 * factory.
 */
package com.brilaria.feature.launcher.vm;

import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.authorization.usecase.GetPasscodeUseCase;
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase;
import com.brilaria.core.domain.authorization.usecase.ReloginUseCase;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.in_app_update.manager.InAppUpdateManager;
import com.brilaria.core.domain.preferences.usecase.GetCurrentTradingMethodUseCase;
import com.brilaria.core.domain.session.service.SessionService;
import com.brilaria.core.domain.ssl_certificate.repository.SslCertificateRepository;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkingLauncherViewModel_Factory implements Factory<LinkingLauncherViewModel> {
  // Only provider references are stored, so each get() asks all ten providers again and always
  // constructs a new view model.
  private final Provider<ReloginUseCase> reloginUseCaseProvider;

  private final Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetCurrentTradingMethodUseCase> getCurrentTradingMethodProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  // This is the last of the ten providers; its value becomes the final constructor argument, in
  // the slot typed SslCertificateRepository.
  private final Provider<SslCertificateRepository> sslCertificateAuthorityProvider;

  // Nothing is checked for null here; a null provider fails with a NullPointerException only when
  // get() later calls it.
  public LinkingLauncherViewModel_Factory(Provider<ReloginUseCase> reloginUseCaseProvider,
      Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetCurrentTradingMethodUseCase> getCurrentTradingMethodProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<FlavorProvider> flavorProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<SslCertificateRepository> sslCertificateAuthorityProvider) {
    this.reloginUseCaseProvider = reloginUseCaseProvider;
    this.getPasscodeUseCaseProvider = getPasscodeUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getCurrentTradingMethodProvider = getCurrentTradingMethodProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.flavorProvider = flavorProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.sslCertificateAuthorityProvider = sslCertificateAuthorityProvider;
  }

  @Override
  public LinkingLauncherViewModel get() {
    // Providers are resolved left to right in constructor order. If any get() throws, no view
    // model is built, and values already resolved from earlier providers are simply dropped.
    return newInstance(reloginUseCaseProvider.get(), getPasscodeUseCaseProvider.get(), authRepositoryProvider.get(), getCurrentTradingMethodProvider.get(), logoutUseCaseProvider.get(), flavorProvider.get(), inAppUpdateManagerProvider.get(), sessionServiceProvider.get(), fireBaseRemoteConfigProvider.get(), sslCertificateAuthorityProvider.get());
  }

  // This overload is for javax.inject providers; each one is wrapped with
  // Providers.asDaggerProvider before the factory is built.
  public static LinkingLauncherViewModel_Factory create(
      javax.inject.Provider<ReloginUseCase> reloginUseCaseProvider,
      javax.inject.Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<GetCurrentTradingMethodUseCase> getCurrentTradingMethodProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<FlavorProvider> flavorProvider,
      javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      javax.inject.Provider<SessionService> sessionServiceProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<SslCertificateRepository> sslCertificateAuthorityProvider) {
    return new LinkingLauncherViewModel_Factory(Providers.asDaggerProvider(reloginUseCaseProvider), Providers.asDaggerProvider(getPasscodeUseCaseProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(getCurrentTradingMethodProvider), Providers.asDaggerProvider(logoutUseCaseProvider), Providers.asDaggerProvider(flavorProvider), Providers.asDaggerProvider(inAppUpdateManagerProvider), Providers.asDaggerProvider(sessionServiceProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(sslCertificateAuthorityProvider));
  }

  // This overload is for Dagger providers, which are passed through unchanged. It takes the same
  // ten types in the same order as the javax overload, and Java picks between the two by the
  // provider type the caller passes.
  public static LinkingLauncherViewModel_Factory create(
      Provider<ReloginUseCase> reloginUseCaseProvider,
      Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetCurrentTradingMethodUseCase> getCurrentTradingMethodProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<FlavorProvider> flavorProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<SslCertificateRepository> sslCertificateAuthorityProvider) {
    return new LinkingLauncherViewModel_Factory(reloginUseCaseProvider, getPasscodeUseCaseProvider, authRepositoryProvider, getCurrentTradingMethodProvider, logoutUseCaseProvider, flavorProvider, inAppUpdateManagerProvider, sessionServiceProvider, fireBaseRemoteConfigProvider, sslCertificateAuthorityProvider);
  }

  // A direct pass-through to the constructor that needs no providers, for callers that already
  // hold all ten dependencies; the argument order must match the constructor's.
  public static LinkingLauncherViewModel newInstance(ReloginUseCase reloginUseCase,
      GetPasscodeUseCase getPasscodeUseCase, AuthRepository authRepository,
      GetCurrentTradingMethodUseCase getCurrentTradingMethodUseCase, LogoutUseCase logoutUseCase,
      FlavorProvider flavorProvider, InAppUpdateManager inAppUpdateManager,
      SessionService sessionService, FireBaseRemoteConfig fireBaseRemoteConfig,
      SslCertificateRepository sslCertificateRepository) {
    return new LinkingLauncherViewModel(reloginUseCase, getPasscodeUseCase, authRepository, getCurrentTradingMethodUseCase, logoutUseCase, flavorProvider, inAppUpdateManager, sessionService, fireBaseRemoteConfig, sslCertificateRepository);
  }
}
