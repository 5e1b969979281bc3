/*
 * Produces the ForexNetworkClient by handing the module a ForexNetworkApi.Factory, which is the
 * type that ForexNetworkApiClientModule_ProvideForexNetworkApiFactory returns. get() reads the API
 * factory provider on every call and stores no client, so repeated calls ask the module again each
 * time.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.core.network.retrofit.ForexNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForexNetworkApiClientModule_ProvideForexNetworkClientFactory implements Factory<ForexNetworkClient> {
  private final ForexNetworkApiClientModule module;

  private final Provider<ForexNetworkApi.Factory> forexNetworkApiProvider;

  public ForexNetworkApiClientModule_ProvideForexNetworkClientFactory(
      ForexNetworkApiClientModule module,
      Provider<ForexNetworkApi.Factory> forexNetworkApiProvider) {
    this.module = module;
    this.forexNetworkApiProvider = forexNetworkApiProvider;
  }

  @Override
  public ForexNetworkClient get() {
    // The API factory is resolved here rather than in the constructor. This lets the factory be
    // built before that dependency can be supplied.
    return provideForexNetworkClient(module, forexNetworkApiProvider.get());
  }

  public static ForexNetworkApiClientModule_ProvideForexNetworkClientFactory create(
      ForexNetworkApiClientModule module,
      javax.inject.Provider<ForexNetworkApi.Factory> forexNetworkApiProvider) {
    return new ForexNetworkApiClientModule_ProvideForexNetworkClientFactory(module, Providers.asDaggerProvider(forexNetworkApiProvider));
  }

  public static ForexNetworkApiClientModule_ProvideForexNetworkClientFactory create(
      ForexNetworkApiClientModule module,
      Provider<ForexNetworkApi.Factory> forexNetworkApiProvider) {
    return new ForexNetworkApiClientModule_ProvideForexNetworkClientFactory(module, forexNetworkApiProvider);
  }

  public static ForexNetworkClient provideForexNetworkClient(ForexNetworkApiClientModule module,
      ForexNetworkApi.Factory forexNetworkApi) {
    // Raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideForexNetworkClient(forexNetworkApi));
  }
}
