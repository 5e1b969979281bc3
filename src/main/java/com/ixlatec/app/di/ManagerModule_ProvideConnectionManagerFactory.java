/*
 * Supplies a ConnectionManager from a Context by delegating to
 * ManagerModule.provideConnectionManager. The factory holds the module and a context provider, and
 * get() resolves the context each time before calling the static helper.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.connection.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ManagerModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideConnectionManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    // No ConnectionManager is retained here; each call asks the module again.
    return provideConnectionManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideConnectionManagerFactory create(ManagerModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject provider and otherwise matches the overload below.
    return new ManagerModule_ProvideConnectionManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ManagerModule_ProvideConnectionManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideConnectionManagerFactory(module, contextProvider);
  }

  public static ConnectionManager provideConnectionManager(ManagerModule module, Context context) {
    // A null return from the module fails fast with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideConnectionManager(context));
  }
}
