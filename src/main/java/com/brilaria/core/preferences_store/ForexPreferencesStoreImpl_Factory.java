/*
 * Builds ForexPreferencesStoreImpl objects for injection: it holds a provider of the preferences
 * DataStore, and on each get() call it asks that provider for a store and passes the store to a
 * new ForexPreferencesStoreImpl.
 */
package com.brilaria.core.preferences_store;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForexPreferencesStoreImpl_Factory implements Factory<ForexPreferencesStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public ForexPreferencesStoreImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ForexPreferencesStoreImpl get() {
    // Each call constructs a fresh instance, so whether objects are reused depends only on what
    // the DataStore provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static ForexPreferencesStoreImpl_Factory create(
      javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    // Wraps a javax.inject provider so that both overloads end up holding the same Dagger Provider
    // type.
    return new ForexPreferencesStoreImpl_Factory(Providers.asDaggerProvider(dataStoreProvider));
  }

  public static ForexPreferencesStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ForexPreferencesStoreImpl_Factory(dataStoreProvider);
  }

  public static ForexPreferencesStoreImpl newInstance(DataStore<Preferences> dataStore) {
    return new ForexPreferencesStoreImpl(dataStore);
  }
}
