/*
 * Builds a TradingPreferencesViewModel for Dagger. It takes a Settings instance from the stored
 * provider and passes it to the constructor through newInstance. The two create overloads differ
 * only in whether the incoming provider must first be wrapped as a Dagger provider.
 */
package com.brilaria.feature.profile.trading_preferences;

import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TradingPreferencesViewModel_Factory implements Factory<TradingPreferencesViewModel> {
  private final Provider<Settings> settingsProvider;

  public TradingPreferencesViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TradingPreferencesViewModel get() {
    // The provider is read on every call, so each get returns a new view model built from whatever
    // Settings the provider yields at that moment.
    return newInstance(settingsProvider.get());
  }

  public static TradingPreferencesViewModel_Factory create(
      javax.inject.Provider<Settings> settingsProvider) {
    return new TradingPreferencesViewModel_Factory(Providers.asDaggerProvider(settingsProvider));
  }

  public static TradingPreferencesViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new TradingPreferencesViewModel_Factory(settingsProvider);
  }

  public static TradingPreferencesViewModel newInstance(Settings settings) {
    return new TradingPreferencesViewModel(settings);
  }
}
