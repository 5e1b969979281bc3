/*
 * Fills nine fields of an AuthorizationActivity from providers supplied at construction. A create
 * overload builds the injector, wrapping javax.inject providers with Providers.asDaggerProvider
 * where needed. injectMembers then asks each provider for one value and hands it to the matching
 * static inject method, which writes the activity field directly. Because these static methods
 * assign the fields from another class, those fields cannot be private. Any single inject method
 * can also be called on its own to set one dependency without building the whole injector.
 */
package com.brilaria.feature.auth.authorization;

import androidx.biometric.BiometricManager;

import com.brilaria.common.di.VersionName;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.live_chat.LiveChatHelper;
import com.brilaria.core.domain.messaging.MessagingHelper;
import com.brilaria.core.domain.statistics.repository.StatisticsRepository;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.core.util.CountryIsoCodeUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationActivity_MembersInjector implements MembersInjector<AuthorizationActivity> {
  /**
   * Each provider is read only when injectMembers runs, never when the injector is built, so
   * constructing the injector creates no dependencies.
   */
  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LiveChatHelper> liveChatHelperProvider;

  private final Provider<StatisticsRepository> statisticsProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  /**
   * Supplies the String bound under the VersionName qualifier; that qualifier, repeated on
   * injectVersionName, is what separates it from any other String binding in the graph.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider;

  private final Provider<MessagingHelper> messagingHelperProvider;

  private final Provider<FlavorProvider> flavorProvider;

  /**
   * Keeps the nine providers without calling any of them, so no dependency object exists until an
   * activity is actually injected.
   */
  public AuthorizationActivity_MembersInjector(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveChatHelper> liveChatHelperProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<String> versionNameProvider,
      Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider,
      Provider<MessagingHelper> messagingHelperProvider,
      Provider<FlavorProvider> flavorProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.liveChatHelperProvider = liveChatHelperProvider;
    this.statisticsProvider = statisticsProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.versionNameProvider = versionNameProvider;
    this.countryIsoCodeUtilProvider = countryIsoCodeUtilProvider;
    this.messagingHelperProvider = messagingHelperProvider;
    this.flavorProvider = flavorProvider;
  }

  /**
   * Overload for Dagger's own Provider type, passing each provider straight through to the
   * constructor.
   */
  public static MembersInjector<AuthorizationActivity> create(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LiveChatHelper> liveChatHelperProvider,
      Provider<StatisticsRepository> statisticsProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<String> versionNameProvider,
      Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider,
      Provider<MessagingHelper> messagingHelperProvider,
      Provider<FlavorProvider> flavorProvider) {
    return new AuthorizationActivity_MembersInjector(biometricManagerProvider, authRepositoryProvider, liveChatHelperProvider, statisticsProvider, themeManagerProvider, versionNameProvider, countryIsoCodeUtilProvider, messagingHelperProvider, flavorProvider);
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
   * first, so the injector itself only ever holds Dagger's Provider type.
   */
  public static MembersInjector<AuthorizationActivity> create(
      javax.inject.Provider<BiometricManager> biometricManagerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<LiveChatHelper> liveChatHelperProvider,
      javax.inject.Provider<StatisticsRepository> statisticsProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<String> versionNameProvider,
      javax.inject.Provider<CountryIsoCodeUtil> countryIsoCodeUtilProvider,
      javax.inject.Provider<MessagingHelper> messagingHelperProvider,
      javax.inject.Provider<FlavorProvider> flavorProvider) {
    return new AuthorizationActivity_MembersInjector(Providers.asDaggerProvider(biometricManagerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(liveChatHelperProvider), Providers.asDaggerProvider(statisticsProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(versionNameProvider), Providers.asDaggerProvider(countryIsoCodeUtilProvider), Providers.asDaggerProvider(messagingHelperProvider), Providers.asDaggerProvider(flavorProvider));
  }

  @Override
  public void injectMembers(AuthorizationActivity instance) {
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectLiveChatHelper(instance, liveChatHelperProvider.get());
    injectStatistics(instance, statisticsProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectVersionName(instance, versionNameProvider.get());
    injectCountryIsoCodeUtil(instance, countryIsoCodeUtilProvider.get());
    injectMessagingHelper(instance, messagingHelperProvider.get());
    injectFlavorProvider(instance, flavorProvider.get());
  }

  /**
   * The annotation records the exact field this method writes; the body is a plain assignment with
   * no check, so a null argument is stored as null.
   */
  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.biometricManager")
  public static void injectBiometricManager(AuthorizationActivity instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.authRepository")
  public static void injectAuthRepository(AuthorizationActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.liveChatHelper")
  public static void injectLiveChatHelper(AuthorizationActivity instance,
      LiveChatHelper liveChatHelper) {
    instance.liveChatHelper = liveChatHelper;
  }

  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.statistics")
  public static void injectStatistics(AuthorizationActivity instance,
      StatisticsRepository statistics) {
    instance.statistics = statistics;
  }

  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.themeManager")
  public static void injectThemeManager(AuthorizationActivity instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  /**
   * The VersionName qualifier sits on the method as well, marking the String argument as the
   * qualified version name rather than an arbitrary String.
   */
  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.versionName")
  @VersionName
  public static void injectVersionName(AuthorizationActivity instance, String versionName) {
    instance.versionName = versionName;
  }

  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.countryIsoCodeUtil")
  public static void injectCountryIsoCodeUtil(AuthorizationActivity instance,
      CountryIsoCodeUtil countryIsoCodeUtil) {
    instance.countryIsoCodeUtil = countryIsoCodeUtil;
  }

  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.messagingHelper")
  public static void injectMessagingHelper(AuthorizationActivity instance,
      MessagingHelper messagingHelper) {
    instance.messagingHelper = messagingHelper;
  }

  @InjectedFieldSignature("com.brilaria.feature.auth.authorization.AuthorizationActivity.flavorProvider")
  public static void injectFlavorProvider(AuthorizationActivity instance,
      FlavorProvider flavorProvider) {
    instance.flavorProvider = flavorProvider;
  }
}
