/*
 * Supplies DatesWrapper instances from one Settings provider. Each get() call fetches Settings
 * again and hands it to the static newInstance, which constructs the wrapper; newInstance can also
 * be used directly when Settings is already available. Both create overloads end in the same
 * constructor, the javax.inject one after wrapping through Providers.asDaggerProvider.
 */
package com.brilaria.core.domain.utils;

import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatesWrapper_Factory implements Factory<DatesWrapper> {
  private final Provider<Settings> settingsProvider;

  public DatesWrapper_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DatesWrapper get() {
    return newInstance(settingsProvider.get());
  }

  public static DatesWrapper_Factory create(javax.inject.Provider<Settings> settingsProvider) {
    return new DatesWrapper_Factory(Providers.asDaggerProvider(settingsProvider));
  }

  public static DatesWrapper_Factory create(Provider<Settings> settingsProvider) {
    return new DatesWrapper_Factory(settingsProvider);
  }

  public static DatesWrapper newInstance(Settings settings) {
    return new DatesWrapper(settings);
  }
}
