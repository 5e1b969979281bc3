/*
 * Builds KycService values for Dagger from a ServiceModule and a ForexNetworkClient provider.
 * get() resolves the client and delegates through the static provideKycService, which calls the
 * module and throws on a null result.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.verification.repository.KycService;
import com.brilaria.core.network.ForexNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideKycServiceFactory implements Factory<KycService> {
  private final ServiceModule module;

  private final Provider<ForexNetworkClient> apiProvider;

  public ServiceModule_ProvideKycServiceFactory(ServiceModule module,
      Provider<ForexNetworkClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Asks the provider for a client on every call and runs the module method each time.
   */
  @Override
  public KycService get() {
    return provideKycService(module, apiProvider.get());
  }

  public static ServiceModule_ProvideKycServiceFactory create(ServiceModule module,
      javax.inject.Provider<ForexNetworkClient> apiProvider) {
    // Wraps the javax.inject.Provider so it matches the dagger.internal.Provider field.
    return new ServiceModule_ProvideKycServiceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static ServiceModule_ProvideKycServiceFactory create(ServiceModule module,
      Provider<ForexNetworkClient> apiProvider) {
    return new ServiceModule_ProvideKycServiceFactory(module, apiProvider);
  }

  public static KycService provideKycService(ServiceModule instance, ForexNetworkClient api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKycService(api));
  }
}
