/*
 * Supplies a ProfileRepository by fetching a FireBaseRemoteConfig from its provider and passing it
 * to RepositoryModule.provideProfileRepository. Either create overload yields the same kind of
 * factory; the one taking javax.inject.Provider wraps that provider with
 * Providers.asDaggerProvider first.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.profile.profile_details.repository.ProfileRepository;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get(), so the config instance each repository receives depends on how this
   * provider is bound.
   */
  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  public RepositoryModule_ProvideProfileRepositoryFactory(RepositoryModule module,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    this.module = module;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolves the config and calls the module again on each invocation, with no caching here.
    return provideProfileRepository(module, fireBaseRemoteConfigProvider.get());
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(module, Providers.asDaggerProvider(fireBaseRemoteConfigProvider));
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(RepositoryModule module,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(module, fireBaseRemoteConfigProvider);
  }

  public static ProfileRepository provideProfileRepository(RepositoryModule instance,
      FireBaseRemoteConfig fireBaseRemoteConfig) {
    // A null result from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(fireBaseRemoteConfig));
  }
}
