/*
 * Derives a Boolean use-local-time flag from a Settings instance. get() obtains Settings from its
 * provider and passes it to AppModule.provideSettingsIsUseLocalTime. The flag is computed anew on
 * each get() call from whatever Settings the provider returns at that moment.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideSettingsIsUseLocalTimeFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Settings> settingsProvider;

  public AppModule_ProvideSettingsIsUseLocalTimeFactory(AppModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provideSettingsIsUseLocalTime(module, settingsProvider.get());
  }

  public static AppModule_ProvideSettingsIsUseLocalTimeFactory create(AppModule module,
      javax.inject.Provider<Settings> settingsProvider) {
    return new AppModule_ProvideSettingsIsUseLocalTimeFactory(module, Providers.asDaggerProvider(settingsProvider));
  }

  public static AppModule_ProvideSettingsIsUseLocalTimeFactory create(AppModule module,
      Provider<Settings> settingsProvider) {
    return new AppModule_ProvideSettingsIsUseLocalTimeFactory(module, settingsProvider);
  }

  public static boolean provideSettingsIsUseLocalTime(AppModule instance, Settings settings) {
    // No null check is needed, since a boolean cannot be null.
    return instance.provideSettingsIsUseLocalTime(settings);
  }
}
