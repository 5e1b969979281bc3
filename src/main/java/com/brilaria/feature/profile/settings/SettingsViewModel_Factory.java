/*
 * Builds SettingsViewModel instances for Dagger. On each get() call it pulls a ThemeManager, a
 * LanguageRepository and a Settings object from three held providers and passes them to the view
 * model constructor. The two static create overloads accept either javax.inject or Dagger
 * providers. The javax.inject ones are wrapped with Providers.asDaggerProvider first, so both
 * paths end in the same constructor. newInstance is the single place the SettingsViewModel
 * constructor is called, so get() and any direct caller build the object the same way.
 */
package com.brilaria.feature.profile.settings;

import com.brilaria.core.domain.language.repository.LanguageRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.theme.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // These providers are read again on every get() call. Whether each dependency is shared or fresh
  // therefore depends on the binding behind the provider, not on this factory.
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  public SettingsViewModel_Factory(Provider<ThemeManager> themeManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<Settings> settingsProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Dependencies are fetched in the constructor's parameter order: theme manager, then language
    // repository, then settings.
    return newInstance(themeManagerProvider.get(), languageRepositoryProvider.get(), settingsProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<LanguageRepository> languageRepositoryProvider,
      javax.inject.Provider<Settings> settingsProvider) {
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(languageRepositoryProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static SettingsViewModel_Factory create(Provider<ThemeManager> themeManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<Settings> settingsProvider) {
    return new SettingsViewModel_Factory(themeManagerProvider, languageRepositoryProvider, settingsProvider);
  }

  public static SettingsViewModel newInstance(ThemeManager themeManager,
      LanguageRepository languageRepository, Settings settings) {
    return new SettingsViewModel(themeManager, languageRepository, settings);
  }
}
