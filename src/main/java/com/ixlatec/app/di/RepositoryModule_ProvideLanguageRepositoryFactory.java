/*
 * Supplies a LanguageRepository by fetching a ForexPreferencesStore from its provider and passing
 * it to RepositoryModule.provideLanguageRepository. Either create overload can build the factory;
 * the one taking javax.inject.Provider wraps its provider with Providers.asDaggerProvider first.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.language.repository.LanguageRepository;
import com.brilaria.core.preferences_store.ForexPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final RepositoryModule module;

  private final Provider<ForexPreferencesStore> forexPreferencesStoreProvider;

  public RepositoryModule_ProvideLanguageRepositoryFactory(RepositoryModule module,
      Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    this.module = module;
    this.forexPreferencesStoreProvider = forexPreferencesStoreProvider;
  }

  @Override
  public LanguageRepository get() {
    // The store provider is queried on every call, so whether repeated calls share one store
    // depends on how that provider is bound elsewhere in the graph.
    return provideLanguageRepository(module, forexPreferencesStoreProvider.get());
  }

  public static RepositoryModule_ProvideLanguageRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    return new RepositoryModule_ProvideLanguageRepositoryFactory(module, Providers.asDaggerProvider(forexPreferencesStoreProvider));
  }

  public static RepositoryModule_ProvideLanguageRepositoryFactory create(RepositoryModule module,
      Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    return new RepositoryModule_ProvideLanguageRepositoryFactory(module, forexPreferencesStoreProvider);
  }

  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      ForexPreferencesStore forexPreferencesStore) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepository(forexPreferencesStore));
  }
}
