/*
 * Fills the dependency fields of an App instance from twenty-one providers held since
 * construction. injectMembers walks them in a fixed order and hands each to a static per-field
 * setter. Sixteen go in as lazy handles that resolve on first get and then reuse that value, one
 * goes in as the raw provider so each get asks it again, and the last four are resolved on the
 * spot. The two create factories differ only in the provider type they accept, and the javax ones
 * are adapted before they reach the constructor. The static setters only assign fields and can
 * also be called alone.
 */
package com.ixlatec.app;

import androidx.biometric.BiometricManager;
import androidx.work.Configuration;

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger;
import com.brilaria.common.di.ApplicationScope;
import com.brilaria.common.di.HistoricalDataWorkerConfiguration;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.country.repository.CountryFlagsRepository;
import com.brilaria.core.domain.instabug.provider.InstabugProvider;
import com.brilaria.core.domain.language.repository.LanguageRepository;
import com.brilaria.core.domain.live_chat.LiveChatHelper;
import com.brilaria.core.domain.notifications.repository.NotificationsRepository;
import com.brilaria.core.domain.rate_us.repository.RateUsRepository;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.core.domain.webview.WebViewRepository;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.xml_base.binding.AppBindingComponentBuilder;
import com.brilaria.feature.launcher.utils.FirebaseInAppMessagingHelper;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

/**
 * Silences unchecked and rawtypes warnings for every member of the class below, so any such
 * warning in them goes unreported.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Each provider field is final and set once by the constructor; it holds the source, not the
  // value, so nothing is created until injectMembers or a later get asks for it.
  private final Provider<RestService> restProvider;

  private final Provider<InstabugProvider> instabugProvider;

  private final Provider<StatisticsRepository> statisticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  // Supplies the androidx.work Configuration; the matching setter carries the
  // HistoricalDataWorkerConfiguration qualifier, which picks this binding among any other
  // Configuration bindings.
  private final Provider<Configuration> workerConfigurationProvider;

  private final Provider<CountryFlagsRepository> countryFlagsProvider;

  // Unlike most fields here, this provider is not wrapped in a Lazy by injectMembers, so App
  // receives the provider itself and each get on it goes back to the provider instead of to a
  // cached value.
  private final Provider<AppBindingComponentBuilder> bindingComponentProvider;

  private final Provider<LiveChatHelper> liveChatHelperProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<RateUsRepository> rateUsRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NotificationsRepository> notificationRepositoryProvider;

  // This and the three providers below are read with get during injectMembers, so their values are
  // built before injection returns and any failure in building them surfaces there.
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<FlavorProvider> flavorProvider;

  // The CoroutineScope bound here is the one selected by the ApplicationScope qualifier on
  // injectAppScope.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<WebViewRepository> webViewRepositoryProvider;

  // Only stores references, without checking them: no provider is called here, so building the
  // injector never triggers the creation of a dependency.
  public App_MembersInjector(Provider<RestService> restProvider,
      Provider<InstabugProvider> instabugProvider,
      Provider<StatisticsRepository> statisticsProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Configuration> workerConfigurationProvider,
      Provider<CountryFlagsRepository> countryFlagsProvider,
      Provider<AppBindingComponentBuilder> bindingComponentProvider,
      Provider<LiveChatHelper> liveChatHelperProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<AppStateManager> appStateManagerProvider, Provider<FlavorProvider> flavorProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<WebViewRepository> webViewRepositoryProvider) {
    this.restProvider = restProvider;
    this.instabugProvider = instabugProvider;
    this.statisticsProvider = statisticsProvider;
    this.settingsProvider = settingsProvider;
    this.firebaseInAppMessagingHelperProvider = firebaseInAppMessagingHelperProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
    this.countryFlagsProvider = countryFlagsProvider;
    this.bindingComponentProvider = bindingComponentProvider;
    this.liveChatHelperProvider = liveChatHelperProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.rateUsRepositoryProvider = rateUsRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.appsFlyerEventLoggerProvider = appsFlyerEventLoggerProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.flavorProvider = flavorProvider;
    this.appScopeProvider = appScopeProvider;
    this.webViewRepositoryProvider = webViewRepositoryProvider;
  }

  // Factory over dagger.internal.Provider arguments; it passes them through unchanged, in the same
  // order, to the constructor.
  public static MembersInjector<App> create(Provider<RestService> restProvider,
      Provider<InstabugProvider> instabugProvider,
      Provider<StatisticsRepository> statisticsProvider, Provider<Settings> settingsProvider,
      Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Configuration> workerConfigurationProvider,
      Provider<CountryFlagsRepository> countryFlagsProvider,
      Provider<AppBindingComponentBuilder> bindingComponentProvider,
      Provider<LiveChatHelper> liveChatHelperProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationsRepository> notificationRepositoryProvider,
      Provider<AppStateManager> appStateManagerProvider, Provider<FlavorProvider> flavorProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<WebViewRepository> webViewRepositoryProvider) {
    // Each call makes a new injector, but the providers themselves are passed by reference, so two
    // injectors built from the same providers resolve through the same sources.
    return new App_MembersInjector(restProvider, instabugProvider, statisticsProvider, settingsProvider, firebaseInAppMessagingHelperProvider, themeManagerProvider, workerConfigurationProvider, countryFlagsProvider, bindingComponentProvider, liveChatHelperProvider, biometricManagerProvider, rateUsRepositoryProvider, languageRepositoryProvider, appsFlyerEventLoggerProvider, fireBaseRemoteConfigProvider, authRepositoryProvider, notificationRepositoryProvider, appStateManagerProvider, flavorProvider, appScopeProvider, webViewRepositoryProvider);
  }

  // Overload for callers holding javax.inject.Provider values: each one is adapted with
  // Providers.asDaggerProvider before construction, so the injector only ever stores
  // dagger.internal.Provider fields.
  public static MembersInjector<App> create(
      javax.inject.Provider<RestService> restProvider,
      javax.inject.Provider<InstabugProvider> instabugProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelperProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<Configuration> workerConfigurationProvider,
      javax.inject.Provider<CountryFlagsRepository> countryFlagsProvider,
      javax.inject.Provider<AppBindingComponentBuilder> bindingComponentProvider,
      javax.inject.Provider<LiveChatHelper> liveChatHelperProvider,
      javax.inject.Provider<BiometricManager> biometricManagerProvider,
      javax.inject.Provider<RateUsRepository> rateUsRepositoryProvider,
      javax.inject.Provider<LanguageRepository> languageRepositoryProvider,
      javax.inject.Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<NotificationsRepository> notificationRepositoryProvider,
      javax.inject.Provider<AppStateManager> appStateManagerProvider,
      javax.inject.Provider<FlavorProvider> flavorProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<WebViewRepository> webViewRepositoryProvider) {
    return new App_MembersInjector(Providers.asDaggerProvider(restProvider), Providers.asDaggerProvider(instabugProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(firebaseInAppMessagingHelperProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(workerConfigurationProvider), Providers.asDaggerProvider(countryFlagsProvider), Providers.asDaggerProvider(bindingComponentProvider), Providers.asDaggerProvider(liveChatHelperProvider), Providers.asDaggerProvider(biometricManagerProvider), Providers.asDaggerProvider(rateUsRepositoryProvider), Providers.asDaggerProvider(languageRepositoryProvider), Providers.asDaggerProvider(appsFlyerEventLoggerProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(notificationRepositoryProvider), Providers.asDaggerProvider(appStateManagerProvider), Providers.asDaggerProvider(flavorProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(webViewRepositoryProvider));
  }

  // Populates one App's fields. Calling it again replaces every field with new handles, and
  // because DoubleCheck.lazy is called afresh each time, values cached by the earlier Lazy objects
  // are not shared with the new ones.
  @Override
  public void injectMembers(App instance) {
    // DoubleCheck.lazy wraps the provider so that the App's first get on this Lazy calls the
    // provider and later gets return that same result; nothing is built at this point.
    injectRest(instance, DoubleCheck.lazy(restProvider));
    injectInstabugProvider(instance, DoubleCheck.lazy(instabugProvider));
    injectStatistics(instance, DoubleCheck.lazy(statisticsProvider));
    injectSettings(instance, DoubleCheck.lazy(settingsProvider));
    injectFirebaseInAppMessagingHelper(instance, DoubleCheck.lazy(firebaseInAppMessagingHelperProvider));
    injectThemeManager(instance, DoubleCheck.lazy(themeManagerProvider));
    injectWorkerConfiguration(instance, DoubleCheck.lazy(workerConfigurationProvider));
    injectCountryFlags(instance, DoubleCheck.lazy(countryFlagsProvider));
    // Passed without DoubleCheck.lazy, so the field receives the provider itself; this compiles
    // because a dagger.internal.Provider is also a javax.inject.Provider, the parameter type of
    // the setter.
    injectBindingComponentProvider(instance, bindingComponentProvider);
    injectLiveChatHelper(instance, DoubleCheck.lazy(liveChatHelperProvider));
    injectBiometricManager(instance, DoubleCheck.lazy(biometricManagerProvider));
    injectRateUsRepository(instance, DoubleCheck.lazy(rateUsRepositoryProvider));
    injectLanguageRepository(instance, DoubleCheck.lazy(languageRepositoryProvider));
    injectAppsFlyerEventLogger(instance, DoubleCheck.lazy(appsFlyerEventLoggerProvider));
    injectFireBaseRemoteConfig(instance, DoubleCheck.lazy(fireBaseRemoteConfigProvider));
    injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
    injectNotificationRepository(instance, DoubleCheck.lazy(notificationRepositoryProvider));
    // From here on get is called at once: these four values exist before injectMembers returns and
    // are built in this order, and an exception from any of them stops injection with the later
    // fields still unset.
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectFlavorProvider(instance, flavorProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    injectWebViewRepository(instance, webViewRepositoryProvider.get());
  }

  // Each static setter writes one App field directly, so that field must be visible from this
  // package, and the annotation records which field it fills. A setter can be called alone to
  // replace a single dependency, for example with a hand-made Lazy.
  @InjectedFieldSignature("com.ixlatec.app.App.rest")
  public static void injectRest(App instance, Lazy<RestService> rest) {
    // Stores whatever Lazy it is given as is, with no check of its own.
    instance.rest = rest;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.instabugProvider")
  public static void injectInstabugProvider(App instance,
      Lazy<InstabugProvider> instabugProvider) {
    instance.instabugProvider = instabugProvider;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.statistics")
  public static void injectStatistics(App instance, Lazy<StatisticsRepository> statistics) {
    instance.statistics = statistics;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.settings")
  public static void injectSettings(App instance, Lazy<Settings> settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.firebaseInAppMessagingHelper")
  public static void injectFirebaseInAppMessagingHelper(App instance,
      Lazy<FirebaseInAppMessagingHelper> firebaseInAppMessagingHelper) {
    instance.firebaseInAppMessagingHelper = firebaseInAppMessagingHelper;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.themeManager")
  public static void injectThemeManager(App instance, Lazy<ThemeManager> themeManager) {
    instance.themeManager = themeManager;
  }

  // The qualifier on this setter names which Configuration binding the field takes, matching the
  // one the provider at the top supplies.
  @InjectedFieldSignature("com.ixlatec.app.App.workerConfiguration")
  @HistoricalDataWorkerConfiguration
  public static void injectWorkerConfiguration(App instance,
      Lazy<Configuration> workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.countryFlags")
  public static void injectCountryFlags(App instance, Lazy<CountryFlagsRepository> countryFlags) {
    instance.countryFlags = countryFlags;
  }

  // Takes javax.inject.Provider rather than Lazy, matching the field's declared type; each get on
  // it reaches the underlying provider again.
  @InjectedFieldSignature("com.ixlatec.app.App.bindingComponentProvider")
  public static void injectBindingComponentProvider(App instance,
      javax.inject.Provider<AppBindingComponentBuilder> bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.liveChatHelper")
  public static void injectLiveChatHelper(App instance, Lazy<LiveChatHelper> liveChatHelper) {
    instance.liveChatHelper = liveChatHelper;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.biometricManager")
  public static void injectBiometricManager(App instance, Lazy<BiometricManager> biometricManager) {
    instance.biometricManager = biometricManager;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.rateUsRepository")
  public static void injectRateUsRepository(App instance,
      Lazy<RateUsRepository> rateUsRepository) {
    instance.rateUsRepository = rateUsRepository;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.languageRepository")
  public static void injectLanguageRepository(App instance,
      Lazy<LanguageRepository> languageRepository) {
    instance.languageRepository = languageRepository;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.appsFlyerEventLogger")
  public static void injectAppsFlyerEventLogger(App instance,
      Lazy<AppsFlyerEventLogger> appsFlyerEventLogger) {
    instance.appsFlyerEventLogger = appsFlyerEventLogger;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.fireBaseRemoteConfig")
  public static void injectFireBaseRemoteConfig(App instance,
      Lazy<FireBaseRemoteConfig> fireBaseRemoteConfig) {
    instance.fireBaseRemoteConfig = fireBaseRemoteConfig;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.authRepository")
  public static void injectAuthRepository(App instance, Lazy<AuthRepository> authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.notificationRepository")
  public static void injectNotificationRepository(App instance,
      Lazy<NotificationsRepository> notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  // Takes a plain value, not a Lazy: the object is already built by the time this setter runs.
  @InjectedFieldSignature("com.ixlatec.app.App.appStateManager")
  public static void injectAppStateManager(App instance, AppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  @InjectedFieldSignature("com.ixlatec.app.App.flavorProvider")
  public static void injectFlavorProvider(App instance, FlavorProvider flavorProvider) {
    instance.flavorProvider = flavorProvider;
  }

  // ApplicationScope here is a qualifier marking which CoroutineScope binding the field takes.
  @InjectedFieldSignature("com.ixlatec.app.App.appScope")
  @ApplicationScope
  public static void injectAppScope(App instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  // Last field set by injectMembers; if any eager get before it throws, this field keeps its prior
  // value.
  @InjectedFieldSignature("com.ixlatec.app.App.webViewRepository")
  public static void injectWebViewRepository(App instance,
      WebViewRepository webViewRepository) {
    instance.webViewRepository = webViewRepository;
  }
}
