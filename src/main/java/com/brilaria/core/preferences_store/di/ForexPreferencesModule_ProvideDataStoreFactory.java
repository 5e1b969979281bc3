/*
 * Supplies the preferences DataStore by calling ForexPreferencesModule.provideDataStore with a
 * Context taken from the held provider. Control passes from get() through the static
 * provideDataStore, which rejects a null result.
 */
package com.brilaria.core.preferences_store.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForexPreferencesModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final ForexPreferencesModule module;

  private final Provider<Context> contextProvider;

  public ForexPreferencesModule_ProvideDataStoreFactory(ForexPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context provider is queried on every call, before the module method runs.
    return provideDataStore(module, contextProvider.get());
  }

  public static ForexPreferencesModule_ProvideDataStoreFactory create(
      ForexPreferencesModule module, javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type and otherwise works the same as the
    // other create overload.
    return new ForexPreferencesModule_ProvideDataStoreFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ForexPreferencesModule_ProvideDataStoreFactory create(
      ForexPreferencesModule module, Provider<Context> contextProvider) {
    return new ForexPreferencesModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(ForexPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context));
  }
}
