/*
 * Supplies the WorkManager Configuration by passing a WorkerFactory to
 * ServiceModule.configurationWorker. get() resolves the WorkerFactory on each call and forwards it
 * through the static configurationWorker, which throws a NullPointerException if the module
 * returns null. The two create overloads differ only in whether a javax.inject provider is first
 * adapted with Providers.asDaggerProvider.
 */
package com.ixlatec.app.di;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ConfigurationWorkerFactory implements Factory<Configuration> {
  private final ServiceModule module;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public ServiceModule_ConfigurationWorkerFactory(ServiceModule module,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Each call asks the module for a new Configuration; this factory keeps no earlier result.
    return configurationWorker(module, workerFactoryProvider.get());
  }

  public static ServiceModule_ConfigurationWorkerFactory create(ServiceModule module,
      javax.inject.Provider<WorkerFactory> workerFactoryProvider) {
    return new ServiceModule_ConfigurationWorkerFactory(module, Providers.asDaggerProvider(workerFactoryProvider));
  }

  public static ServiceModule_ConfigurationWorkerFactory create(ServiceModule module,
      Provider<WorkerFactory> workerFactoryProvider) {
    return new ServiceModule_ConfigurationWorkerFactory(module, workerFactoryProvider);
  }

  public static Configuration configurationWorker(ServiceModule instance,
      WorkerFactory workerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.configurationWorker(workerFactory));
  }
}
