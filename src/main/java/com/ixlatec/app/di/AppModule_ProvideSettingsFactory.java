/*
 * Supplies the Settings repository by handing a Context from its provider to
 * AppModule.provideSettings. Each get() resolves the Context and asks the module again, with no
 * caching in this class.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideSettingsFactory implements Factory<Settings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    return provideSettings(module, contextProvider.get());
  }

  public static AppModule_ProvideSettingsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject overload adapts its argument with Providers.asDaggerProvider, so both
    // create paths end in the same constructor.
    return new AppModule_ProvideSettingsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideSettingsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsFactory(module, contextProvider);
  }

  public static Settings provideSettings(AppModule instance, Context context) {
    // A null Settings from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(context));
  }
}
