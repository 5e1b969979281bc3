/*
 * Builds a RateUsRepository from a ForexPreferencesStore. get() resolves the store from its
 * provider, then the static provide method asks RepositoryModule for the repository and throws a
 * NullPointerException if it returns null.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.rate_us.repository.RateUsRepository;
import com.brilaria.core.preferences_store.ForexPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideRateUsRepositoryFactory implements Factory<RateUsRepository> {
  private final RepositoryModule module;

  private final Provider<ForexPreferencesStore> forexPreferencesStoreProvider;

  public RepositoryModule_ProvideRateUsRepositoryFactory(RepositoryModule module,
      Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    this.module = module;
    this.forexPreferencesStoreProvider = forexPreferencesStoreProvider;
  }

  @Override
  public RateUsRepository get() {
    return provideRateUsRepository(module, forexPreferencesStoreProvider.get());
  }

  public static RepositoryModule_ProvideRateUsRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    // asDaggerProvider adapts the javax.inject provider to the Dagger Provider type the
    // constructor expects.
    return new RepositoryModule_ProvideRateUsRepositoryFactory(module, Providers.asDaggerProvider(forexPreferencesStoreProvider));
  }

  public static RepositoryModule_ProvideRateUsRepositoryFactory create(
      RepositoryModule module,
      Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    return new RepositoryModule_ProvideRateUsRepositoryFactory(module, forexPreferencesStoreProvider);
  }

  public static RateUsRepository provideRateUsRepository(RepositoryModule instance,
      ForexPreferencesStore forexPreferencesStore) {
    // Callable without a factory when the store is already in hand; the null check is the same as
    // on the get() path.
    return Preconditions.checkNotNullFromProvides(instance.provideRateUsRepository(forexPreferencesStore));
  }
}
