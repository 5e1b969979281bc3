/*
 * Supplies an AccessManager by passing a Context to ManagerModule.provideAccessManager. get()
 * resolves the context on every call and routes through the static provideAccessManager, which
 * also checks the result for null.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.check.AccessManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ManagerModule_ProvideAccessManagerFactory implements Factory<AccessManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideAccessManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessManager get() {
    return provideAccessManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideAccessManagerFactory create(ManagerModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject overload adapts its provider with Providers.asDaggerProvider, then builds
    // the same factory as the overload below.
    return new ManagerModule_ProvideAccessManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static ManagerModule_ProvideAccessManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideAccessManagerFactory(module, contextProvider);
  }

  public static AccessManager provideAccessManager(ManagerModule module, Context context) {
    // Throws NullPointerException when the module returns null, so injected code never receives a
    // null AccessManager from this path.
    return Preconditions.checkNotNullFromProvides(module.provideAccessManager(context));
  }
}
