/*
 * Supplies a CopyRulesRepository by taking four dependencies from their providers and handing them
 * to RepositoryModule.providesCopyRulesRepository. Either create overload builds the factory.
 * get() resolves the providers on each call and forwards them to the static
 * providesCopyRulesRepository, which rejects a null result from the module. Nothing here is
 * cached: every get() returns whatever the module method returns for that call.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.core.network.retrofit.ForexNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvidesCopyRulesRepositoryFactory implements Factory<CopyRulesRepository> {
  private final RepositoryModule module;

  private final Provider<ForexNetworkApi.Factory> forexNetworkApiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * This provider yields a Function0<String> rather than a String. The repository receives the
   * function itself, so the string is read only when the repository invokes it, not when this
   * factory runs.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<ForexNetworkClient> forexNetworkClientProvider;

  public RepositoryModule_ProvidesCopyRulesRepositoryFactory(RepositoryModule module,
      Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Function0<String>> localeProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider) {
    this.module = module;
    this.forexNetworkApiProvider = forexNetworkApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.localeProvider = localeProvider;
    this.forexNetworkClientProvider = forexNetworkClientProvider;
  }

  @Override
  public CopyRulesRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in that order before
    // the module method runs. If one of them throws, the module method is never called.
    return providesCopyRulesRepository(module, forexNetworkApiProvider.get(), sessionRepositoryProvider.get(), localeProvider.get(), forexNetworkClientProvider.get());
  }

  public static RepositoryModule_ProvidesCopyRulesRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<ForexNetworkClient> forexNetworkClientProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider, so the constructor only
    // ever stores dagger.internal.Provider instances. The sibling overload passes dagger providers
    // through unchanged.
    return new RepositoryModule_ProvidesCopyRulesRepositoryFactory(module, Providers.asDaggerProvider(forexNetworkApiProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(forexNetworkClientProvider));
  }

  public static RepositoryModule_ProvidesCopyRulesRepositoryFactory create(
      RepositoryModule module, Provider<ForexNetworkApi.Factory> forexNetworkApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Function0<String>> localeProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider) {
    return new RepositoryModule_ProvidesCopyRulesRepositoryFactory(module, forexNetworkApiProvider, sessionRepositoryProvider, localeProvider, forexNetworkClientProvider);
  }

  public static CopyRulesRepository providesCopyRulesRepository(RepositoryModule instance,
      ForexNetworkApi.Factory forexNetworkApi, SessionRepository sessionRepository,
      Function0<String> locale, ForexNetworkClient forexNetworkClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null repository. The module instance must be non-null, because its
    // method is called on it.
    return Preconditions.checkNotNullFromProvides(instance.providesCopyRulesRepository(forexNetworkApi, sessionRepository, locale, forexNetworkClient));
  }
}
