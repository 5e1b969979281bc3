/*
 * Builds DiscoveryTradeIdeasViewModel instances for Dagger. The factory keeps five providers. Each
 * get() call asks every provider for its value and passes the results to newInstance, which calls
 * the view model constructor in the same parameter order. Two create overloads build the factory:
 * one accepts javax.inject providers and wraps each with Providers.asDaggerProvider, and the other
 * accepts Dagger providers directly, so the stored fields always hold the Dagger Provider type.
 * The providers are the factory's only state, so one factory can serve many get() calls, and each
 * call constructs a separate view model.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas;

import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.core.domain.verification.ObserveUserUseCase;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class DiscoveryTradeIdeasViewModel_Factory implements Factory<DiscoveryTradeIdeasViewModel> {
  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  /**
   * The locale arrives as a Function0 returning a String, so the view model receives a callable
   * instead of a fixed String value.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<String> encryptionKeyProvider;

  public DiscoveryTradeIdeasViewModel_Factory(
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Function0<String>> localeProvider,
      Provider<String> encryptionKeyProvider) {
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.localeProvider = localeProvider;
    this.encryptionKeyProvider = encryptionKeyProvider;
  }

  @Override
  public DiscoveryTradeIdeasViewModel get() {
    // Each provider is asked once per call. Whether repeated calls return the same dependency
    // object depends on that binding in the graph, not on this factory.
    return newInstance(observeUserUseCaseProvider.get(), fireBaseRemoteConfigProvider.get(), themeManagerProvider.get(), localeProvider.get(), encryptionKeyProvider.get());
  }

  /**
   * This overload is for callers that hold javax.inject providers. Each provider is adapted with
   * Providers.asDaggerProvider before it reaches the constructor.
   */
  public static DiscoveryTradeIdeasViewModel_Factory create(
      javax.inject.Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<String> encryptionKeyProvider) {
    return new DiscoveryTradeIdeasViewModel_Factory(Providers.asDaggerProvider(observeUserUseCaseProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(encryptionKeyProvider));
  }

  public static DiscoveryTradeIdeasViewModel_Factory create(
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Function0<String>> localeProvider,
      Provider<String> encryptionKeyProvider) {
    return new DiscoveryTradeIdeasViewModel_Factory(observeUserUseCaseProvider, fireBaseRemoteConfigProvider, themeManagerProvider, localeProvider, encryptionKeyProvider);
  }

  /**
   * Builds the view model from ready dependencies without touching any provider. get() delegates
   * here after resolving its providers.
   */
  public static DiscoveryTradeIdeasViewModel newInstance(ObserveUserUseCase observeUserUseCase,
      FireBaseRemoteConfig fireBaseRemoteConfig, ThemeManager themeManager,
      Function0<String> locale, String encryptionKey) {
    return new DiscoveryTradeIdeasViewModel(observeUserUseCase, fireBaseRemoteConfig, themeManager, locale, encryptionKey);
  }
}
