/*
 * Supplies a CalcWrapper by passing Settings to AndroidModule.provideCalcWrapper, querying the
 * settings provider and calling the module method on each get().
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.utils.CalcWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideCalcWrapperFactory implements Factory<CalcWrapper> {
  private final AndroidModule module;

  private final Provider<Settings> settingsProvider;

  public AndroidModule_ProvideCalcWrapperFactory(AndroidModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CalcWrapper get() {
    // Settings are fetched when a CalcWrapper is requested, not when the factory is built.
    return provideCalcWrapper(module, settingsProvider.get());
  }

  public static AndroidModule_ProvideCalcWrapperFactory create(AndroidModule module,
      javax.inject.Provider<Settings> settingsProvider) {
    // Wraps the javax.inject settings provider with Providers.asDaggerProvider.
    return new AndroidModule_ProvideCalcWrapperFactory(module, Providers.asDaggerProvider(settingsProvider));
  }

  public static AndroidModule_ProvideCalcWrapperFactory create(AndroidModule module,
      Provider<Settings> settingsProvider) {
    // Keeps an existing Dagger provider as is.
    return new AndroidModule_ProvideCalcWrapperFactory(module, settingsProvider);
  }

  public static CalcWrapper provideCalcWrapper(AndroidModule instance, Settings settings) {
    // Throws a NullPointerException through checkNotNullFromProvides if provideCalcWrapper returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalcWrapper(settings));
  }
}
