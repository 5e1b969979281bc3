/*
 * Supplies a ForexPreferencesStore by passing a DataStore, taken from the held provider, to
 * ForexPreferencesModule.provideForexPreferences. get() fetches the store first. It then hands the
 * module and the store to the static provideForexPreferences, which guards against a null result.
 */
package com.brilaria.core.preferences_store.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.brilaria.core.preferences_store.ForexPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForexPreferencesModule_ProvideForexPreferencesFactory implements Factory<ForexPreferencesStore> {
  private final ForexPreferencesModule module;

  private final Provider<DataStore<Preferences>> storeProvider;

  public ForexPreferencesModule_ProvideForexPreferencesFactory(ForexPreferencesModule module,
      Provider<DataStore<Preferences>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ForexPreferencesStore get() {
    // The DataStore provider is asked on each call, so that provider decides whether the same
    // store is shared.
    return provideForexPreferences(module, storeProvider.get());
  }

  public static ForexPreferencesModule_ProvideForexPreferencesFactory create(
      ForexPreferencesModule module,
      javax.inject.Provider<DataStore<Preferences>> storeProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type and otherwise works the same as the
    // other create overload.
    return new ForexPreferencesModule_ProvideForexPreferencesFactory(module, Providers.asDaggerProvider(storeProvider));
  }

  public static ForexPreferencesModule_ProvideForexPreferencesFactory create(
      ForexPreferencesModule module, Provider<DataStore<Preferences>> storeProvider) {
    return new ForexPreferencesModule_ProvideForexPreferencesFactory(module, storeProvider);
  }

  public static ForexPreferencesStore provideForexPreferences(ForexPreferencesModule instance,
      DataStore<Preferences> store) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideForexPreferences(store));
  }
}
