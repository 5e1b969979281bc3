/*
 * Supplies an AppSessionManager that ManagerModule builds from a SessionService and a Context.
 * Each get() resolves the session service first and the context second. It then calls the static
 * provideAppSessionManager, which runs the module method and rejects a null result.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.common.AppSessionManager;
import com.brilaria.core.domain.session.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ManagerModule_ProvideAppSessionManagerFactory implements Factory<AppSessionManager> {
  private final ManagerModule module;

  /**
   * Stored as a provider, so no SessionService is resolved until get() runs.
   */
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideAppSessionManagerFactory(ManagerModule module,
      Provider<SessionService> sessionServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSessionManager get() {
    // No instance is kept between calls, so each call yields whatever the module builds from the
    // values the providers return at that moment.
    return provideAppSessionManager(module, sessionServiceProvider.get(), contextProvider.get());
  }

  public static ManagerModule_ProvideAppSessionManagerFactory create(ManagerModule module,
      javax.inject.Provider<SessionService> sessionServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Both javax providers are wrapped so the constructor holds only Dagger Provider fields.
    return new ManagerModule_ProvideAppSessionManagerFactory(module, Providers.asDaggerProvider(sessionServiceProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ManagerModule_ProvideAppSessionManagerFactory create(ManagerModule module,
      Provider<SessionService> sessionServiceProvider, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideAppSessionManagerFactory(module, sessionServiceProvider, contextProvider);
  }

  public static AppSessionManager provideAppSessionManager(ManagerModule module,
      SessionService sessionService, Context context) {
    // A null AppSessionManager from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAppSessionManager(sessionService, context));
  }
}
