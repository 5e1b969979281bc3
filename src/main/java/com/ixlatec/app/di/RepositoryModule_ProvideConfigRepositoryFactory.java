/*
 * Builds a ConfigRepository from a ForexNetworkClient, the FireBaseRemoteConfig object and the
 * locale function. get() resolves these three providers in that order and passes them, with the
 * module, to provideConfigRepository, which calls the module's method and throws if it returns
 * null. The two create() overloads differ only in whether the incoming providers still need
 * adapting to Dagger's own Provider type.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.config.repository.ConfigRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ForexNetworkClient> forexNetworkClientProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  /**
   * Supplies a function returning a String; get() passes the function on without calling it, so
   * the value is read whenever the repository invokes it.
   */
  private final Provider<Function0<String>> localeProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(RepositoryModule module,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<Function0<String>> localeProvider) {
    this.module = module;
    this.forexNetworkClientProvider = forexNetworkClientProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ConfigRepository get() {
    // Arguments are evaluated left to right, so the network client is resolved first and the
    // locale function last; a failing provider prevents the module call.
    return provideConfigRepository(module, forexNetworkClientProvider.get(), fireBaseRemoteConfigProvider.get(), localeProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<ForexNetworkClient> forexNetworkClientProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, Providers.asDaggerProvider(forexNetworkClientProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(RepositoryModule module,
      Provider<ForexNetworkClient> forexNetworkClientProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<Function0<String>> localeProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, forexNetworkClientProvider, fireBaseRemoteConfigProvider, localeProvider);
  }

  public static ConfigRepository provideConfigRepository(RepositoryModule instance,
      ForexNetworkClient forexNetworkClient, FireBaseRemoteConfig fireBaseRemoteConfig,
      Function0<String> locale) {
    // A null from the module method throws a NullPointerException here rather than leaving a null
    // ConfigRepository in the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(forexNetworkClient, fireBaseRemoteConfig, locale));
  }
}
