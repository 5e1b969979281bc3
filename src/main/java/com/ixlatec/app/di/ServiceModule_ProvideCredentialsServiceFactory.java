/*
 * Builds CredentialsService values on demand for Dagger by implementing its Factory interface. The
 * constructor stores one ServiceModule and five dependency providers. Each get() pulls a current
 * value from every provider and passes them, with the module, to the static
 * provideCredentialsService. That method calls the module's own provideCredentialsService and
 * rejects a null result. The two create overloads differ only in whether the providers must first
 * be adapted from javax.inject.Provider.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.authorization.service.CredentialsService;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.user.repository.UserRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class ServiceModule_ProvideCredentialsServiceFactory implements Factory<CredentialsService> {
  /**
   * Module instance whose provideCredentialsService does the real construction; this factory adds
   * nothing but dependency lookup and the null check.
   */
  private final ServiceModule module;

  /**
   * Yields a Function0 returning a String rather than a String itself, so the service receives
   * something it can call later; the type matches what ServiceModule_ProvideLocaleFactory
   * produces.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RestService> restProvider;

  private final Provider<Notificator> notificatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ServiceModule_ProvideCredentialsServiceFactory(ServiceModule module,
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<RestService> restProvider,
      Provider<Notificator> notificatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.restProvider = restProvider;
    this.notificatorProvider = notificatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves all five dependencies at call time, left to right in argument order, and caches
   * nothing, so two calls run the module method twice and also query every provider twice.
   */
  @Override
  public CredentialsService get() {
    return provideCredentialsService(module, localeProvider.get(), sessionRepositoryProvider.get(), restProvider.get(), notificatorProvider.get(), userRepositoryProvider.get());
  }

  public static ServiceModule_ProvideCredentialsServiceFactory create(ServiceModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<RestService> restProvider,
      javax.inject.Provider<Notificator> notificatorProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider because the constructor and
    // fields accept only dagger.internal.Provider.
    return new ServiceModule_ProvideCredentialsServiceFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(restProvider), Providers.asDaggerProvider(notificatorProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static ServiceModule_ProvideCredentialsServiceFactory create(ServiceModule module,
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<RestService> restProvider,
      Provider<Notificator> notificatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Stores the given dagger.internal.Provider instances as they are, with no adapting step.
    return new ServiceModule_ProvideCredentialsServiceFactory(module, localeProvider, sessionRepositoryProvider, restProvider, notificatorProvider, userRepositoryProvider);
  }

  /**
   * Static so a caller that already holds the five dependencies can build the service without a
   * factory instance.
   */
  public static CredentialsService provideCredentialsService(ServiceModule instance,
      Function0<String> locale, SessionRepository sessionRepository, RestService rest,
      Notificator notificator, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller of get() ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsService(locale, sessionRepository, rest, notificator, userRepository));
  }
}
