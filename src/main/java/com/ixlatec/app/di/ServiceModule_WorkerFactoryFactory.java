/*
 * Supplies the WorkManager WorkerFactory from the service module, built from the historical data
 * service and the session service. Each get() resolves the historical data service first, then the
 * session service, and passes both to the module, whose result must not be null. The
 * SessionService it asks for is the type the session-service factory in this package builds, so
 * each get() here also pulls a SessionService from whatever binding supplies it.
 */
package com.ixlatec.app.di;

import androidx.work.WorkerFactory;

import com.brilaria.core.domain.historical.service.HistoricalDataService;
import com.brilaria.core.domain.session.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_WorkerFactoryFactory implements Factory<WorkerFactory> {
  private final ServiceModule module;

  private final Provider<HistoricalDataService> historicalDataServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public ServiceModule_WorkerFactoryFactory(ServiceModule module,
      Provider<HistoricalDataService> historicalDataServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.historicalDataServiceProvider = historicalDataServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public WorkerFactory get() {
    // Both dependencies are requested on every call; nothing is cached in this class.
    return workerFactory(module, historicalDataServiceProvider.get(), sessionServiceProvider.get());
  }

  /**
   * Wraps javax.inject providers into Dagger providers; the overload below is chosen when Dagger
   * providers are passed.
   */
  public static ServiceModule_WorkerFactoryFactory create(ServiceModule module,
      javax.inject.Provider<HistoricalDataService> historicalDataServiceProvider,
      javax.inject.Provider<SessionService> sessionServiceProvider) {
    return new ServiceModule_WorkerFactoryFactory(module, Providers.asDaggerProvider(historicalDataServiceProvider), Providers.asDaggerProvider(sessionServiceProvider));
  }

  public static ServiceModule_WorkerFactoryFactory create(ServiceModule module,
      Provider<HistoricalDataService> historicalDataServiceProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new ServiceModule_WorkerFactoryFactory(module, historicalDataServiceProvider, sessionServiceProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static WorkerFactory workerFactory(ServiceModule instance,
      HistoricalDataService historicalDataService, SessionService sessionService) {
    return Preconditions.checkNotNullFromProvides(instance.workerFactory(historicalDataService, sessionService));
  }
}
