/*
 * Supplies a PreferencesRepository by fetching a ForexPreferencesStore from its provider and
 * passing it to RepositoryModule.providePreferencesRepository. The javax.inject create overload
 * wraps that provider before storing it, and the other stores it as given.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.preferences.repository.PreferencesRepository;
import com.brilaria.core.preferences_store.ForexPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final RepositoryModule module;

  /**
   * The single dependency; it is queried on each get() rather than once at construction.
   */
  private final Provider<ForexPreferencesStore> storeProvider;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(RepositoryModule module,
      Provider<ForexPreferencesStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Each call resolves the store and calls the module method again, so nothing is cached in this
    // factory.
    return providePreferencesRepository(module, storeProvider.get());
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<ForexPreferencesStore> storeProvider) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module, Providers.asDaggerProvider(storeProvider));
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(RepositoryModule module,
      Provider<ForexPreferencesStore> storeProvider) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module, storeProvider);
  }

  public static PreferencesRepository providePreferencesRepository(RepositoryModule instance,
      ForexPreferencesStore store) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(store));
  }
}
