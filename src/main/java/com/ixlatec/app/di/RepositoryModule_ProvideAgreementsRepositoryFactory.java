/*
 * Supplies an AgreementsRepository by reading the remote-config object from its provider and
 * passing it to the RepositoryModule's provideAgreementsRepository, with a non-null check on the
 * result; get() repeats this on every call, as nothing is cached here.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.profile.agreements.repository.AgreementsRepository;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideAgreementsRepositoryFactory implements Factory<AgreementsRepository> {
  private final RepositoryModule module;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  public RepositoryModule_ProvideAgreementsRepositoryFactory(RepositoryModule module,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    this.module = module;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
  }

  @Override
  public AgreementsRepository get() {
    // The remote config is fetched from its provider on each get(), so whether the same object
    // comes back each time depends on that provider's binding, not on this factory.
    return provideAgreementsRepository(module, fireBaseRemoteConfigProvider.get());
  }

  public static RepositoryModule_ProvideAgreementsRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
    // always receives the Dagger provider type.
    return new RepositoryModule_ProvideAgreementsRepositoryFactory(module, Providers.asDaggerProvider(fireBaseRemoteConfigProvider));
  }

  public static RepositoryModule_ProvideAgreementsRepositoryFactory create(
      RepositoryModule module, Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new RepositoryModule_ProvideAgreementsRepositoryFactory(module, fireBaseRemoteConfigProvider);
  }

  public static AgreementsRepository provideAgreementsRepository(RepositoryModule instance,
      FireBaseRemoteConfig fireBaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementsRepository(fireBaseRemoteConfig));
  }
}
