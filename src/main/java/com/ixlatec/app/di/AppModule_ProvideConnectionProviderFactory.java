/*
 * Builds a ConnectionProvider for Dagger by pulling a Context, Schedulers and AppSessionManager
 * from their providers and handing them to AppModule.provideConnectionProvider. The static create
 * overloads construct the factory. The static provideConnectionProvider lets a caller skip the
 * factory and pass values it already holds. get() resolves all three dependencies on every call
 * and then delegates to that static method.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.common.AppSessionManager;
import com.brilaria.core.domain.connection.provider.ConnectionProvider;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideConnectionProviderFactory implements Factory<ConnectionProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  public AppModule_ProvideConnectionProviderFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Schedulers> schedulersProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
  }

  @Override
  public ConnectionProvider get() {
    // Java evaluates arguments left to right, so the context, schedulers and session manager
    // providers are asked in that order. Nothing is cached here, so each call reaches the module
    // again.
    return provideConnectionProvider(module, contextProvider.get(), schedulersProvider.get(), appSessionManagerProvider.get());
  }

  public static AppModule_ProvideConnectionProviderFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<AppSessionManager> appSessionManagerProvider) {
    // Adapts each javax.inject.Provider to Dagger's internal Provider type so the constructor
    // receives a single provider kind.
    return new AppModule_ProvideConnectionProviderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(appSessionManagerProvider));
  }

  public static AppModule_ProvideConnectionProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Schedulers> schedulersProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    return new AppModule_ProvideConnectionProviderFactory(module, contextProvider, schedulersProvider, appSessionManagerProvider);
  }

  public static ConnectionProvider provideConnectionProvider(AppModule module, Context context,
      Schedulers schedulers, AppSessionManager appSessionManager) {
    // Throws NullPointerException if the module returns null, so a null ConnectionProvider never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideConnectionProvider(context, schedulers, appSessionManager));
  }
}
