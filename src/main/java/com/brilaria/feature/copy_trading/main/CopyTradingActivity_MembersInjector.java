/*
 * Fills the dependency fields of a CopyTradingActivity for Dagger. One of the two create methods
 * wraps eleven providers into an injector. injectMembers then calls get() on each provider once
 * and hands the result to a static setter that assigns the matching activity field. The session
 * manager goes through SessionDependableComposeActivity_MembersInjector because that field belongs
 * to the superclass, and it is set before the activity's own fields. The static setters can also
 * be called one at a time, each touching a single field.
 */
package com.brilaria.feature.copy_trading.main;

import com.brilaria.analytics.analytics.interactors.trustpilot.TrustpilotAnalyticsInteractor;
import com.brilaria.common.AppSessionManager;
import com.brilaria.common.SessionDependableComposeActivity_MembersInjector;
import com.brilaria.common.di.Trustpilot;
import com.brilaria.core.domain.connection.provider.ConnectionProvider;
import com.brilaria.core.domain.instabug.provider.InstabugProvider;
import com.brilaria.core.domain.kyc.repository.KycHelper;
import com.brilaria.core.domain.live_chat.LiveChatHelper;
import com.brilaria.core.domain.rate_us.repository.RateUsRepository;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.feature.common.sumsub.verification.SumSubVerification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyTradingActivity_MembersInjector implements MembersInjector<CopyTradingActivity> {
  // Each field holds a provider, not a value, so no dependency is resolved until injectMembers
  // runs; all are final and set only by the constructor.
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<InstabugProvider> instabugProvider;

  private final Provider<RateUsRepository> rateUsRepositoryProvider;

  // Plain String provider: nothing here checks which String it yields, so the caller must pass the
  // one bound under the @Trustpilot qualifier that injectTrustpilotUrl records, or a different
  // String ends up in trustpilotUrl.
  private final Provider<String> trustpilotUrlProvider;

  private final Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider;

  private final Provider<LiveChatHelper> liveChatHelperProvider;

  private final Provider<SumSubVerification> sumSubVerificationProvider;

  private final Provider<ConnectionProvider> connectionProvider;

  // Feeds the activity field named statistics, not statisticsRepository; see injectStatistics.
  private final Provider<StatisticsRepository> statisticsProvider;

  private final Provider<KycHelper> kycHelperProvider;

  // Stores the providers without invoking them. The arguments are positional, so both create
  // methods must pass them in exactly this order.
  public CopyTradingActivity_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<InstabugProvider> instabugProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<String> trustpilotUrlProvider,
      Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider,
      Provider<LiveChatHelper> liveChatHelperProvider,
      Provider<SumSubVerification> sumSubVerificationProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<StatisticsRepository> statisticsProvider, Provider<KycHelper> kycHelperProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.instabugProvider = instabugProvider;
    this.rateUsRepositoryProvider = rateUsRepositoryProvider;
    this.trustpilotUrlProvider = trustpilotUrlProvider;
    this.trustpilotAnalyticsInteractorProvider = trustpilotAnalyticsInteractorProvider;
    this.liveChatHelperProvider = liveChatHelperProvider;
    this.sumSubVerificationProvider = sumSubVerificationProvider;
    this.connectionProvider = connectionProvider;
    this.statisticsProvider = statisticsProvider;
    this.kycHelperProvider = kycHelperProvider;
  }

  // Takes Dagger's own Provider type and passes each one through unchanged; like the other
  // overload, it builds a new injector on every call.
  public static MembersInjector<CopyTradingActivity> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<InstabugProvider> instabugProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<String> trustpilotUrlProvider,
      Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider,
      Provider<LiveChatHelper> liveChatHelperProvider,
      Provider<SumSubVerification> sumSubVerificationProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<StatisticsRepository> statisticsProvider, Provider<KycHelper> kycHelperProvider) {
    return new CopyTradingActivity_MembersInjector(appSessionManagerProvider, themeManagerProvider, instabugProvider, rateUsRepositoryProvider, trustpilotUrlProvider, trustpilotAnalyticsInteractorProvider, liveChatHelperProvider, sumSubVerificationProvider, connectionProvider, statisticsProvider, kycHelperProvider);
  }

  // Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so the
  // fields keep one provider type. For example, a javax provider of ThemeManager becomes a
  // dagger.internal.Provider whose get() delegates to it.
  public static MembersInjector<CopyTradingActivity> create(
      javax.inject.Provider<AppSessionManager> appSessionManagerProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<InstabugProvider> instabugProvider,
      javax.inject.Provider<RateUsRepository> rateUsRepositoryProvider,
      javax.inject.Provider<String> trustpilotUrlProvider,
      javax.inject.Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider,
      javax.inject.Provider<LiveChatHelper> liveChatHelperProvider,
      javax.inject.Provider<SumSubVerification> sumSubVerificationProvider,
      javax.inject.Provider<ConnectionProvider> connectionProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<KycHelper> kycHelperProvider) {
    return new CopyTradingActivity_MembersInjector(Providers.asDaggerProvider(appSessionManagerProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(instabugProvider), Providers.asDaggerProvider(rateUsRepositoryProvider), Providers.asDaggerProvider(trustpilotUrlProvider), Providers.asDaggerProvider(trustpilotAnalyticsInteractorProvider), Providers.asDaggerProvider(liveChatHelperProvider), Providers.asDaggerProvider(sumSubVerificationProvider), Providers.asDaggerProvider(connectionProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(kycHelperProvider));
  }

  // Calls get() on each of the eleven providers once per call and assigns the results in a fixed
  // order. Calling it twice on the same activity fetches everything again and overwrites the
  // fields. If a provider throws, the sequence stops and the later fields stay unset.
  @Override
  public void injectMembers(CopyTradingActivity instance) {
    // The session manager field is declared on SessionDependableComposeActivity, so that class's
    // injector sets it, and it does so before any CopyTradingActivity field.
    SessionDependableComposeActivity_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectInstabugProvider(instance, instabugProvider.get());
    injectRateUsRepository(instance, rateUsRepositoryProvider.get());
    injectTrustpilotUrl(instance, trustpilotUrlProvider.get());
    injectTrustpilotAnalyticsInteractor(instance, trustpilotAnalyticsInteractorProvider.get());
    injectLiveChatHelper(instance, liveChatHelperProvider.get());
    injectSumSubVerification(instance, sumSubVerificationProvider.get());
    injectConnectionProvider(instance, connectionProvider.get());
    injectStatistics(instance, statisticsProvider.get());
    injectKycHelper(instance, kycHelperProvider.get());
  }

  // InjectedFieldSignature names the field this setter writes, which ties the static method to
  // CopyTradingActivity.themeManager. The direct assignment only compiles while the field is
  // visible from this package.
  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.themeManager")
  public static void injectThemeManager(CopyTradingActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.instabugProvider")
  public static void injectInstabugProvider(CopyTradingActivity instance,
      InstabugProvider instabugProvider) {
    instance.instabugProvider = instabugProvider;
  }

  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.rateUsRepository")
  public static void injectRateUsRepository(CopyTradingActivity instance,
      RateUsRepository rateUsRepository) {
    instance.rateUsRepository = rateUsRepository;
  }

  // The @Trustpilot qualifier mirrors the one on the field, marking that trustpilotUrl expects the
  // String bound under that qualifier rather than any String.
  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.trustpilotUrl")
  @Trustpilot
  public static void injectTrustpilotUrl(CopyTradingActivity instance, String trustpilotUrl) {
    instance.trustpilotUrl = trustpilotUrl;
  }

  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.trustpilotAnalyticsInteractor")
  public static void injectTrustpilotAnalyticsInteractor(CopyTradingActivity instance,
      TrustpilotAnalyticsInteractor trustpilotAnalyticsInteractor) {
    instance.trustpilotAnalyticsInteractor = trustpilotAnalyticsInteractor;
  }

  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.liveChatHelper")
  public static void injectLiveChatHelper(CopyTradingActivity instance, LiveChatHelper liveChatHelper) {
    instance.liveChatHelper = liveChatHelper;
  }

  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.sumSubVerification")
  public static void injectSumSubVerification(CopyTradingActivity instance,
      SumSubVerification sumSubVerification) {
    instance.sumSubVerification = sumSubVerification;
  }

  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.connectionProvider")
  public static void injectConnectionProvider(CopyTradingActivity instance,
      ConnectionProvider connectionProvider) {
    instance.connectionProvider = connectionProvider;
  }

  // Type and field name differ: a StatisticsRepository is stored in the field statistics.
  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.statistics")
  public static void injectStatistics(CopyTradingActivity instance, StatisticsRepository statistics) {
    instance.statistics = statistics;
  }

  // Last setter called by injectMembers. Like the others, it is a bare assignment with no check,
  // so whatever the provider returned is stored as is.
  @InjectedFieldSignature("com.brilaria.feature.copy_trading.main.CopyTradingActivity.kycHelper")
  public static void injectKycHelper(CopyTradingActivity instance, KycHelper kycHelper) {
    instance.kycHelper = kycHelper;
  }
}
