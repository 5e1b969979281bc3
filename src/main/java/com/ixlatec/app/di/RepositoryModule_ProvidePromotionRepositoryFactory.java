/*
 * Supplies a PromotionRepository by resolving the RestService from its provider and passing it to
 * RepositoryModule.providePromotionRepository. The create methods wrap javax.inject providers when
 * needed, and a null from the module is rejected.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.promotion.repository.PromotionRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final RepositoryModule module;

  private final Provider<RestService> apiProvider;

  public RepositoryModule_ProvidePromotionRepositoryFactory(RepositoryModule module,
      Provider<RestService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PromotionRepository get() {
    // The RestService is fetched from the provider on each call, so whether callers share one
    // instance depends on that provider's binding.
    return providePromotionRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvidePromotionRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<RestService> apiProvider) {
    return new RepositoryModule_ProvidePromotionRepositoryFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static RepositoryModule_ProvidePromotionRepositoryFactory create(RepositoryModule module,
      Provider<RestService> apiProvider) {
    return new RepositoryModule_ProvidePromotionRepositoryFactory(module, apiProvider);
  }

  public static PromotionRepository providePromotionRepository(RepositoryModule instance,
      RestService api) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionRepository(api));
  }
}
