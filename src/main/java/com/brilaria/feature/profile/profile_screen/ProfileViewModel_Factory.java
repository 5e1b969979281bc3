/*
 * Builds ProfileViewModel instances, each of which needs sixteen injected dependencies plus one
 * flag supplied by the caller. The factory stores one provider per dependency.
 * get(isVerifiedEnabled) queries all sixteen providers, appends the flag, and hands everything to
 * newInstance, which calls the view model constructor. Because the flag arrives with each call,
 * this class has a one-argument get instead of implementing Dagger's no-argument Factory, and
 * ProfileViewModel_Factory_Impl wraps it to forward the flag. The two create overloads build the
 * factory from either javax.inject or Dagger providers, converting the former so that all fields
 * share one type.
 */
package com.brilaria.feature.profile.profile_screen;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.account.repository.AccountBannerObserver;
import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase;
import com.brilaria.core.domain.authorization.usecase.GetJurisdictionCodeUseCase;
import com.brilaria.core.domain.authorization.usecase.GetPrivacyPolicyUrlUseCase;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.config.usecase.GetJurisdictionCompanyInfoUseCase;
import com.brilaria.core.domain.messages.usecase.GetMessageCountUseCase;
import com.brilaria.core.domain.messages.usecase.UpdateUnreadMessagesCountUseCase;
import com.brilaria.core.domain.user.GetUserContactInformationUseCase;
import com.brilaria.core.domain.user.GetUserCountryOfResidenceUseCase;
import com.brilaria.core.domain.user.usecase.GetUserIsKycQuestionnaireUseCase;
import com.brilaria.core.domain.user.usecase.GetUserIsVerifiedUseCase;
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

/**
 * This class does not implement Factory<ProfileViewModel>, because a no-argument get() would have
 * nowhere to take isVerifiedEnabled from. Callers reach it through ProfileViewModel.Factory or
 * call get(boolean) directly.
 */
public final class ProfileViewModel_Factory {
  /**
   * Every provider field is read only in get(), so each dependency is resolved when a view model
   * is built, not when the factory is built.
   */
  private final Provider<GetUserNameUseCase> getUserNameUseCaseProvider;

  private final Provider<GetUserContactInformationUseCase> getUserContactInformationProvider;

  private final Provider<GetUserIsVerifiedUseCase> getUserIsVerifiedUseCaseProvider;

  private final Provider<GetMessageCountUseCase> getMessageCountUseCaseProvider;

  private final Provider<GetUserIsKycQuestionnaireUseCase> getUserIsKycQuestionnaireUseCaseProvider;

  /**
   * The field name says UpdateUnreadMessages, but the held type is
   * UpdateUnreadMessagesCountUseCase, so search by type when tracing where it is used.
   */
  private final Provider<UpdateUnreadMessagesCountUseCase> updateUnreadMessagesUseCaseProvider;

  private final Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider;

  private final Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

  private final Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider;

  private final Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider;

  private final Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private final Provider<AccountBannerObserver> accountBannerObserverProvider;

  /**
   * Like the others, this provider is called once per get(), so a view model holds whatever
   * instance its provider returns at that moment.
   */
  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  /**
   * The field holds a provider of FlavorProvider, so flavorProvider.get() returns the
   * FlavorProvider object itself, not a flavor value.
   */
  private final Provider<FlavorProvider> flavorProvider;

  /**
   * The provided value is a Function0<String> rather than a String. The view model therefore
   * receives a function it can call later, instead of a string fixed when it was built.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * Every parameter has a distinct type. If the positional arguments in either create overload are
   * swapped, compilation fails instead of the wrong dependency being wired in silently.
   */
  public ProfileViewModel_Factory(
      Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<GetUserContactInformationUseCase> getUserContactInformationProvider,
      Provider<GetUserIsVerifiedUseCase> getUserIsVerifiedUseCaseProvider,
      Provider<GetMessageCountUseCase> getMessageCountUseCaseProvider,
      Provider<GetUserIsKycQuestionnaireUseCase> getUserIsKycQuestionnaireUseCaseProvider,
      Provider<UpdateUnreadMessagesCountUseCase> updateUnreadMessagesUseCaseProvider,
      Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider,
      Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider,
      Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AccountBannerObserver> accountBannerObserverProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<FlavorProvider> flavorProvider, Provider<Function0<String>> localeProvider) {
    // Only assignments happen here and no provider is called, so building the factory does not
    // depend on any use case being ready yet.
    this.getUserNameUseCaseProvider = getUserNameUseCaseProvider;
    this.getUserContactInformationProvider = getUserContactInformationProvider;
    this.getUserIsVerifiedUseCaseProvider = getUserIsVerifiedUseCaseProvider;
    this.getMessageCountUseCaseProvider = getMessageCountUseCaseProvider;
    this.getUserIsKycQuestionnaireUseCaseProvider = getUserIsKycQuestionnaireUseCaseProvider;
    this.updateUnreadMessagesUseCaseProvider = updateUnreadMessagesUseCaseProvider;
    this.getUserCountryOfResidenceUseCaseProvider = getUserCountryOfResidenceUseCaseProvider;
    this.getPrivacyPolicyUrlUseCaseProvider = getPrivacyPolicyUrlUseCaseProvider;
    this.getCurrentAccountVerificationProviderUseCaseProvider = getCurrentAccountVerificationProviderUseCaseProvider;
    this.getJurisdictionCodeUseCaseProvider = getJurisdictionCodeUseCaseProvider;
    this.getJurisdictionCompanyInfoUseCaseProvider = getJurisdictionCompanyInfoUseCaseProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.accountBannerObserverProvider = accountBannerObserverProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.flavorProvider = flavorProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * The flag is the caller-supplied argument. For example, get(true) and then get(false) call
   * every provider again and return two separate view models. They differ in the flag and in any
   * dependency whose provider returns a new instance on each call.
   */
  public ProfileViewModel get(boolean isVerifiedEnabled) {
    // Arguments follow newInstance's parameter order, with the flag last. The sixteen providers
    // are evaluated left to right, so if one throws, the earlier providers have already run and no
    // view model is created.
    return newInstance(getUserNameUseCaseProvider.get(), getUserContactInformationProvider.get(), getUserIsVerifiedUseCaseProvider.get(), getMessageCountUseCaseProvider.get(), getUserIsKycQuestionnaireUseCaseProvider.get(), updateUnreadMessagesUseCaseProvider.get(), getUserCountryOfResidenceUseCaseProvider.get(), getPrivacyPolicyUrlUseCaseProvider.get(), getCurrentAccountVerificationProviderUseCaseProvider.get(), getJurisdictionCodeUseCaseProvider.get(), getJurisdictionCompanyInfoUseCaseProvider.get(), commonAnalyticsInteractorProvider.get(), accountBannerObserverProvider.get(), fireBaseRemoteConfigProvider.get(), flavorProvider.get(), localeProvider.get(), isVerifiedEnabled);
  }

  /**
   * This overload is for callers holding javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider before it reaches the constructor, so the stored fields are
   * uniformly Dagger providers.
   */
  public static ProfileViewModel_Factory create(
      javax.inject.Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      javax.inject.Provider<GetUserContactInformationUseCase> getUserContactInformationProvider,
      javax.inject.Provider<GetUserIsVerifiedUseCase> getUserIsVerifiedUseCaseProvider,
      javax.inject.Provider<GetMessageCountUseCase> getMessageCountUseCaseProvider,
      javax.inject.Provider<GetUserIsKycQuestionnaireUseCase> getUserIsKycQuestionnaireUseCaseProvider,
      javax.inject.Provider<UpdateUnreadMessagesCountUseCase> updateUnreadMessagesUseCaseProvider,
      javax.inject.Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider,
      javax.inject.Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      javax.inject.Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider,
      javax.inject.Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider,
      javax.inject.Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      javax.inject.Provider<AccountBannerObserver> accountBannerObserverProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<FlavorProvider> flavorProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // The wrapped providers keep the same positional order as the parameters, from the user name
    // provider through the locale provider.
    return new ProfileViewModel_Factory(Providers.asDaggerProvider(getUserNameUseCaseProvider), Providers.asDaggerProvider(getUserContactInformationProvider), Providers.asDaggerProvider(getUserIsVerifiedUseCaseProvider), Providers.asDaggerProvider(getMessageCountUseCaseProvider), Providers.asDaggerProvider(getUserIsKycQuestionnaireUseCaseProvider), Providers.asDaggerProvider(updateUnreadMessagesUseCaseProvider), Providers.asDaggerProvider(getUserCountryOfResidenceUseCaseProvider), Providers.asDaggerProvider(getPrivacyPolicyUrlUseCaseProvider), Providers.asDaggerProvider(getCurrentAccountVerificationProviderUseCaseProvider), Providers.asDaggerProvider(getJurisdictionCodeUseCaseProvider), Providers.asDaggerProvider(getJurisdictionCompanyInfoUseCaseProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider), Providers.asDaggerProvider(accountBannerObserverProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(flavorProvider), Providers.asDaggerProvider(localeProvider));
  }

  /**
   * This overload is for callers that already hold Dagger providers. The arguments need no
   * adapting and go to the constructor unchanged.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<GetUserContactInformationUseCase> getUserContactInformationProvider,
      Provider<GetUserIsVerifiedUseCase> getUserIsVerifiedUseCaseProvider,
      Provider<GetMessageCountUseCase> getMessageCountUseCaseProvider,
      Provider<GetUserIsKycQuestionnaireUseCase> getUserIsKycQuestionnaireUseCaseProvider,
      Provider<UpdateUnreadMessagesCountUseCase> updateUnreadMessagesUseCaseProvider,
      Provider<GetUserCountryOfResidenceUseCase> getUserCountryOfResidenceUseCaseProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider,
      Provider<GetJurisdictionCodeUseCase> getJurisdictionCodeUseCaseProvider,
      Provider<GetJurisdictionCompanyInfoUseCase> getJurisdictionCompanyInfoUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AccountBannerObserver> accountBannerObserverProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<FlavorProvider> flavorProvider, Provider<Function0<String>> localeProvider) {
    // Sixteen providers are passed here; the flag is deliberately absent because it is supplied
    // later, on each get call.
    return new ProfileViewModel_Factory(getUserNameUseCaseProvider, getUserContactInformationProvider, getUserIsVerifiedUseCaseProvider, getMessageCountUseCaseProvider, getUserIsKycQuestionnaireUseCaseProvider, updateUnreadMessagesUseCaseProvider, getUserCountryOfResidenceUseCaseProvider, getPrivacyPolicyUrlUseCaseProvider, getCurrentAccountVerificationProviderUseCaseProvider, getJurisdictionCodeUseCaseProvider, getJurisdictionCompanyInfoUseCaseProvider, commonAnalyticsInteractorProvider, accountBannerObserverProvider, fireBaseRemoteConfigProvider, flavorProvider, localeProvider);
  }

  /**
   * This static constructor wrapper takes resolved dependencies instead of providers. Code holding
   * concrete instances can build a view model without any provider, and get() also funnels through
   * here so construction has one path.
   */
  public static ProfileViewModel newInstance(GetUserNameUseCase getUserNameUseCase,
      GetUserContactInformationUseCase getUserContactInformationUseCase,
      GetUserIsVerifiedUseCase getUserIsVerifiedUseCase,
      GetMessageCountUseCase getMessageCountUseCase,
      GetUserIsKycQuestionnaireUseCase getUserIsKycQuestionnaireUseCase,
      UpdateUnreadMessagesCountUseCase updateUnreadMessagesUseCase,
      GetUserCountryOfResidenceUseCase getUserCountryOfResidenceUseCase,
      GetPrivacyPolicyUrlUseCase getPrivacyPolicyUrlUseCase,
      GetCurrentAccountVerificationProviderUseCase getCurrentAccountVerificationProviderUseCase,
      GetJurisdictionCodeUseCase getJurisdictionCodeUseCase,
      GetJurisdictionCompanyInfoUseCase getJurisdictionCompanyInfoUseCase,
      CommonAnalyticsInteractor commonAnalyticsInteractor,
      AccountBannerObserver accountBannerObserver, FireBaseRemoteConfig fireBaseRemoteConfig,
      FlavorProvider flavorProvider, Function0<String> locale, boolean isVerifiedEnabled) {
    // This is a pure pass-through, so the argument order must match ProfileViewModel's constructor
    // exactly, with the locale function and then isVerifiedEnabled at the end.
    return new ProfileViewModel(getUserNameUseCase, getUserContactInformationUseCase, getUserIsVerifiedUseCase, getMessageCountUseCase, getUserIsKycQuestionnaireUseCase, updateUnreadMessagesUseCase, getUserCountryOfResidenceUseCase, getPrivacyPolicyUrlUseCase, getCurrentAccountVerificationProviderUseCase, getJurisdictionCodeUseCase, getJurisdictionCompanyInfoUseCase, commonAnalyticsInteractor, accountBannerObserver, fireBaseRemoteConfig, flavorProvider, locale, isVerifiedEnabled);
  }
}
