/*
 * Fills MainActivity's injected fields from thirteen providers. A create overload builds the
 * injector; the javax overload first wraps each provider with Providers.asDaggerProvider.
 * injectMembers then pulls one value from every provider and writes it into the instance. It
 * starts with the session manager field that belongs to SessionDependableComposeActivity and then
 * sets the MainActivity fields. Each static inject method assigns a single field directly, so
 * other code can set one dependency without building the whole injector.
 */
package com.trading.feature.self_trading.main;

import com.brilaria.analytics.analytics.interactors.trustpilot.TrustpilotAnalyticsInteractor;
import com.brilaria.common.AppSessionManager;
import com.brilaria.common.SessionDependableComposeActivity_MembersInjector;
import com.brilaria.common.di.Trustpilot;
import com.brilaria.core.domain.connection.provider.ConnectionProvider;
import com.brilaria.core.domain.historical.service.HistoricalDataService;
import com.brilaria.core.domain.instabug.provider.InstabugProvider;
import com.brilaria.core.domain.kyc.repository.KycHelper;
import com.brilaria.core.domain.live_chat.LiveChatHelper;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.rate_us.repository.RateUsRepository;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.feature.common.sumsub.verification.SumSubVerification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds a field inherited from SessionDependableComposeActivity rather than one declared on
   * MainActivity, so that field is set through the base class's own injector.
   */
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<Notificator> notificatorProvider;

  private final Provider<InstabugProvider> instabugProvider;

  private final Provider<RateUsRepository> rateUsRepositoryProvider;

  private final Provider<String> trustpilotUrlProvider;

  private final Provider<HistoricalDataService> historicalDataServiceProvider;

  private final Provider<StatisticsRepository> statisticsProvider;

  /**
   * Supplies a ConnectionProvider value, which is a dependency object and not itself a Dagger
   * provider. It is resolved once in injectMembers and stored as a plain value.
   */
  private final Provider<ConnectionProvider> connectionProvider;

  private final Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider;

  private final Provider<SumSubVerification> sumSubVerificationProvider;

  private final Provider<KycHelper> kycHelperProvider;

  private final Provider<LiveChatHelper> liveChatHelperProvider;

  /**
   * All thirteen parameters have distinct types, so an argument placed out of order fails to
   * compile rather than landing in the wrong field.
   */
  public MainActivity_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Notificator> notificatorProvider,
      Provider<InstabugProvider> instabugProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<String> trustpilotUrlProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider,
      Provider<SumSubVerification> sumSubVerificationProvider,
      Provider<KycHelper> kycHelperProvider, Provider<LiveChatHelper> liveChatHelperProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.notificatorProvider = notificatorProvider;
    this.instabugProvider = instabugProvider;
    this.rateUsRepositoryProvider = rateUsRepositoryProvider;
    this.trustpilotUrlProvider = trustpilotUrlProvider;
    this.historicalDataServiceProvider = historicalDataServiceProvider;
    this.statisticsProvider = statisticsProvider;
    this.connectionProvider = connectionProvider;
    this.trustpilotAnalyticsInteractorProvider = trustpilotAnalyticsInteractorProvider;
    this.sumSubVerificationProvider = sumSubVerificationProvider;
    this.kycHelperProvider = kycHelperProvider;
    this.liveChatHelperProvider = liveChatHelperProvider;
  }

  /**
   * Overload for Dagger providers. It returns the injector typed as MembersInjector, so callers
   * depend only on that interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Notificator> notificatorProvider,
      Provider<InstabugProvider> instabugProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<String> trustpilotUrlProvider,
      Provider<HistoricalDataService> historicalDataServiceProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<ConnectionProvider> connectionProvider,
      Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider,
      Provider<SumSubVerification> sumSubVerificationProvider,
      Provider<KycHelper> kycHelperProvider, Provider<LiveChatHelper> liveChatHelperProvider) {
    return new MainActivity_MembersInjector(appSessionManagerProvider, themeManagerProvider, notificatorProvider, instabugProvider, rateUsRepositoryProvider, trustpilotUrlProvider, historicalDataServiceProvider, statisticsProvider, connectionProvider, trustpilotAnalyticsInteractorProvider, sumSubVerificationProvider, kycHelperProvider, liveChatHelperProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped before construction, and after that
   * it behaves the same as the other create.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AppSessionManager> appSessionManagerProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<Notificator> notificatorProvider,
      javax.inject.Provider<InstabugProvider> instabugProvider,
      javax.inject.Provider<RateUsRepository> rateUsRepositoryProvider,
      javax.inject.Provider<String> trustpilotUrlProvider,
      javax.inject.Provider<HistoricalDataService> historicalDataServiceProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<ConnectionProvider> connectionProvider,
      javax.inject.Provider<TrustpilotAnalyticsInteractor> trustpilotAnalyticsInteractorProvider,
      javax.inject.Provider<SumSubVerification> sumSubVerificationProvider,
      javax.inject.Provider<KycHelper> kycHelperProvider,
      javax.inject.Provider<LiveChatHelper> liveChatHelperProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(appSessionManagerProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(notificatorProvider), Providers.asDaggerProvider(instabugProvider), Providers.asDaggerProvider(rateUsRepositoryProvider), Providers.asDaggerProvider(trustpilotUrlProvider), Providers.asDaggerProvider(historicalDataServiceProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(connectionProvider), Providers.asDaggerProvider(trustpilotAnalyticsInteractorProvider), Providers.asDaggerProvider(sumSubVerificationProvider), Providers.asDaggerProvider(kycHelperProvider), Providers.asDaggerProvider(liveChatHelperProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base class's field is written first, then the MainActivity fields in the same order as
    // the provider fields.
    SessionDependableComposeActivity_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    // Each get may build or fetch a value, and the calls run one by one. If a provider throws, the
    // fields already written stay set and the later ones are left untouched.
    injectThemeManager(instance, themeManagerProvider.get());
    injectNotificator(instance, notificatorProvider.get());
    injectInstabugProvider(instance, instabugProvider.get());
    injectRateUsRepository(instance, rateUsRepositoryProvider.get());
    injectTrustpilotUrl(instance, trustpilotUrlProvider.get());
    injectHistoricalDataService(instance, historicalDataServiceProvider.get());
    injectStatistics(instance, statisticsProvider.get());
    injectConnectionProvider(instance, connectionProvider.get());
    injectTrustpilotAnalyticsInteractor(instance, trustpilotAnalyticsInteractorProvider.get());
    injectSumSubVerification(instance, sumSubVerificationProvider.get());
    injectKycHelper(instance, kycHelperProvider.get());
    injectLiveChatHelper(instance, liveChatHelperProvider.get());
  }

  /**
   * The signature annotation names the field this method writes. The direct assignment compiles
   * only because that MainActivity field is not private and this class shares its package.
   */
  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.themeManager")
  public static void injectThemeManager(MainActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.notificator")
  public static void injectNotificator(MainActivity instance, Notificator notificator) {
    instance.notificator = notificator;
  }

  /**
   * Stores the InstabugProvider value resolved once by injectMembers; this class does not query it
   * again later.
   */
  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.instabugProvider")
  public static void injectInstabugProvider(MainActivity instance,
      InstabugProvider instabugProvider) {
    instance.instabugProvider = instabugProvider;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.rateUsRepository")
  public static void injectRateUsRepository(MainActivity instance,
      RateUsRepository rateUsRepository) {
    instance.rateUsRepository = rateUsRepository;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.trustpilotUrl")
  @Trustpilot
  public static void injectTrustpilotUrl(MainActivity instance, String trustpilotUrl) {
    instance.trustpilotUrl = trustpilotUrl;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.historicalDataService")
  public static void injectHistoricalDataService(MainActivity instance,
      HistoricalDataService historicalDataService) {
    // The value is stored as given; none of these inject methods checks for null before assigning.
    instance.historicalDataService = historicalDataService;
  }

  /**
   * The field is named statistics but holds a StatisticsRepository. The signature string has to
   * use the field name exactly as declared.
   */
  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.statistics")
  public static void injectStatistics(MainActivity instance, StatisticsRepository statistics) {
    instance.statistics = statistics;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.connectionProvider")
  public static void injectConnectionProvider(MainActivity instance,
      ConnectionProvider connectionProvider) {
    // Like the other static inject methods, this overwrites any value the field already held.
    instance.connectionProvider = connectionProvider;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.trustpilotAnalyticsInteractor")
  public static void injectTrustpilotAnalyticsInteractor(MainActivity instance,
      TrustpilotAnalyticsInteractor trustpilotAnalyticsInteractor) {
    instance.trustpilotAnalyticsInteractor = trustpilotAnalyticsInteractor;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.sumSubVerification")
  public static void injectSumSubVerification(MainActivity instance,
      SumSubVerification sumSubVerification) {
    // Sets the same SumSubVerification type that WebviewViewModel receives through its factory.
    // Whether both get one shared instance depends on how that binding is scoped.
    instance.sumSubVerification = sumSubVerification;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.kycHelper")
  public static void injectKycHelper(MainActivity instance, KycHelper kycHelper) {
    // A single assignment; the order relative to the other fields matters only inside
    // injectMembers.
    instance.kycHelper = kycHelper;
  }

  @InjectedFieldSignature("com.trading.feature.self_trading.main.MainActivity.liveChatHelper")
  public static void injectLiveChatHelper(MainActivity instance, LiveChatHelper liveChatHelper) {
    // The last field set by injectMembers, so it is also the last one left unset if an earlier
    // provider throws.
    instance.liveChatHelper = liveChatHelper;
  }
}
