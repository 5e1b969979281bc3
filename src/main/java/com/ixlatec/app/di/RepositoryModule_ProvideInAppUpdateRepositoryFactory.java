/*
 * Supplies an InAppUpdateRepository by resolving a FireBaseRemoteConfig and an app version string
 * from their providers and passing both to RepositoryModule.provideInAppUpdateRepository. Both
 * create overloads end in the same constructor. Each get() queries both providers again.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.in_app_update.repository.InAppUpdateRepository;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideInAppUpdateRepositoryFactory implements Factory<InAppUpdateRepository> {
  private final RepositoryModule module;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  /**
   * Provider of a plain String that is fetched on each get(); which string it yields depends on
   * how the graph binds it, not on this class.
   */
  private final Provider<String> appVersionProvider;

  public RepositoryModule_ProvideInAppUpdateRepositoryFactory(RepositoryModule module,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<String> appVersionProvider) {
    this.module = module;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public InAppUpdateRepository get() {
    return provideInAppUpdateRepository(module, fireBaseRemoteConfigProvider.get(), appVersionProvider.get());
  }

  public static RepositoryModule_ProvideInAppUpdateRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<String> appVersionProvider) {
    // The javax.inject providers are adapted with Providers.asDaggerProvider before being stored,
    // so get() works the same whichever overload built the factory.
    return new RepositoryModule_ProvideInAppUpdateRepositoryFactory(module, Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(appVersionProvider));
  }

  public static RepositoryModule_ProvideInAppUpdateRepositoryFactory create(
      RepositoryModule module, Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<String> appVersionProvider) {
    return new RepositoryModule_ProvideInAppUpdateRepositoryFactory(module, fireBaseRemoteConfigProvider, appVersionProvider);
  }

  public static InAppUpdateRepository provideInAppUpdateRepository(RepositoryModule instance,
      FireBaseRemoteConfig fireBaseRemoteConfig, String appVersion) {
    // If the module returns null, this throws NullPointerException instead of letting null reach
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateRepository(fireBaseRemoteConfig, appVersion));
  }
}
