/*
 * Supplies an InstabugProvider by passing the Application and a SessionRepository to
 * AndroidModule.instabugProvider. Both providers are queried inside get(), Application first. No
 * result is kept here, so the module method runs again on every call. A null return is rejected
 * before it can be injected.
 */
package com.ixlatec.app.di;

import android.app.Application;

import com.brilaria.core.domain.instabug.provider.InstabugProvider;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_InstabugProviderFactory implements Factory<InstabugProvider> {
  private final AndroidModule module;

  private final Provider<Application> appProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AndroidModule_InstabugProviderFactory(AndroidModule module,
      Provider<Application> appProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public InstabugProvider get() {
    // Application is resolved before SessionRepository because arguments evaluate left to right;
    // an exception from either stops the call.
    return instabugProvider(module, appProvider.get(), sessionRepositoryProvider.get());
  }

  public static AndroidModule_InstabugProviderFactory create(AndroidModule module,
      javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider.
    return new AndroidModule_InstabugProviderFactory(module, Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(sessionRepositoryProvider));
  }

  public static AndroidModule_InstabugProviderFactory create(AndroidModule module,
      Provider<Application> appProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    // Dagger providers are stored unchanged.
    return new AndroidModule_InstabugProviderFactory(module, appProvider, sessionRepositoryProvider);
  }

  public static InstabugProvider instabugProvider(AndroidModule instance, Application app,
      SessionRepository sessionRepository) {
    // checkNotNullFromProvides converts a null InstabugProvider into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.instabugProvider(app, sessionRepository));
  }
}
