/*
 * Supplies CalcWrapper instances to the Dagger graph from a single Settings provider. On each
 * call, get() reads Settings from the provider and passes it to newInstance, the only place the
 * CalcWrapper constructor is invoked. The javax.inject create overload first adapts its argument
 * through Providers.asDaggerProvider, and both overloads end in the same constructor.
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
public final class CalcWrapper_Factory implements Factory<CalcWrapper> {
  private final Provider<Settings> settingsProvider;

  public CalcWrapper_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CalcWrapper get() {
    return newInstance(settingsProvider.get());
  }

  public static CalcWrapper_Factory create(javax.inject.Provider<Settings> settingsProvider) {
    return new CalcWrapper_Factory(Providers.asDaggerProvider(settingsProvider));
  }

  public static CalcWrapper_Factory create(Provider<Settings> settingsProvider) {
    return new CalcWrapper_Factory(settingsProvider);
  }

  public static CalcWrapper newInstance(Settings settings) {
    return new CalcWrapper(settings);
  }
}
