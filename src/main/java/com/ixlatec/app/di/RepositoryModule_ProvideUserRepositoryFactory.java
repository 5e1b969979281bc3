/*
 * Supplies a UserRepository from four inputs: a locale function, a RestService, a
 * SessionRepository and a ForexNetworkClient. get() resolves each from its provider and passes
 * them, in that order, to the static provide method. That method calls RepositoryModule and throws
 * if the result is null. The two create overloads differ only in whether the providers must first
 * be wrapped from javax.inject.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.user.repository.UserRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  /**
   * Holds a provider of a function. The function itself goes to the module uninvoked, so the
   * locale string is produced only when the repository calls it.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<RestService> apiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ForexNetworkClient> forexNetworkClientProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<Function0<String>> localeProvider, Provider<RestService> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.forexNetworkClientProvider = forexNetworkClientProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read left to right; an exception from any of them stops the call before the
    // module method runs.
    return provideUserRepository(module, localeProvider.get(), apiProvider.get(), sessionRepositoryProvider.get(), forexNetworkClientProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<RestService> apiProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<ForexNetworkClient> forexNetworkClientProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(forexNetworkClientProvider));
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<Function0<String>> localeProvider, Provider<RestService> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, localeProvider, apiProvider, sessionRepositoryProvider, forexNetworkClientProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance,
      Function0<String> locale, RestService api, SessionRepository sessionRepository,
      ForexNetworkClient forexNetworkClient) {
    // Argument order must match the module method's parameter list; because the four types differ,
    // a mismatch fails to compile rather than silently swapping values.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(locale, api, sessionRepository, forexNetworkClient));
  }
}
