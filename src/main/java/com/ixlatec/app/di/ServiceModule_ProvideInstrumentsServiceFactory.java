/*
 * Builds InstrumentsService values for Dagger. The factory stores a ServiceModule plus providers
 * for a SessionRepository and a RestService; each get() resolves both, then calls the static
 * provideInstrumentsService. That method delegates to the module and throws if the module returns
 * null.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.instruments.repository.InstrumentsService;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideInstrumentsServiceFactory implements Factory<InstrumentsService> {
  /**
   * Module whose provideInstrumentsService does the construction.
   */
  private final ServiceModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RestService> restProvider;

  public ServiceModule_ProvideInstrumentsServiceFactory(ServiceModule module,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<RestService> restProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.restProvider = restProvider;
  }

  /**
   * Resolves the session repository first, then the REST service, on every call; nothing is cached
   * here.
   */
  @Override
  public InstrumentsService get() {
    return provideInstrumentsService(module, sessionRepositoryProvider.get(), restProvider.get());
  }

  public static ServiceModule_ProvideInstrumentsServiceFactory create(ServiceModule module,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<RestService> restProvider) {
    // Adapts both javax.inject.Provider arguments with Providers.asDaggerProvider before storing
    // them.
    return new ServiceModule_ProvideInstrumentsServiceFactory(module, Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(restProvider));
  }

  public static ServiceModule_ProvideInstrumentsServiceFactory create(ServiceModule module,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<RestService> restProvider) {
    return new ServiceModule_ProvideInstrumentsServiceFactory(module, sessionRepositoryProvider, restProvider);
  }

  public static InstrumentsService provideInstrumentsService(ServiceModule instance,
      SessionRepository sessionRepository, RestService rest) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentsService(sessionRepository, rest));
  }
}
