/*
 * Supplies the Scarlet Lifecycle that controls the socket connection, built by the socket module
 * from the Application and a LoggedInLifecycle. The LoggedInLifecycle is the type produced by the
 * logged-in lifecycle factory in this package, so resolving it can in turn request the session
 * repository and schedulers. Both providers are read only in get(), the application first, and the
 * result is null-checked.
 */
package com.ixlatec.app.di;

import android.app.Application;

import com.ixlatec.app.utils.LoggedInLifecycle;
import com.tinder.scarlet.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final SocketModule module;

  private final Provider<Application> appProvider;

  private final Provider<LoggedInLifecycle> loggedInLifecycleProvider;

  /**
   * Keeps the providers unresolved; neither the Application nor the logged-in lifecycle is touched
   * until get().
   */
  public SocketModule_ProvideLifecycleFactory(SocketModule module, Provider<Application> appProvider,
      Provider<LoggedInLifecycle> loggedInLifecycleProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.loggedInLifecycleProvider = loggedInLifecycleProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module, appProvider.get(), loggedInLifecycleProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider; the overload below is picked
   * for Dagger providers.
   */
  public static SocketModule_ProvideLifecycleFactory create(SocketModule module,
      javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<LoggedInLifecycle> loggedInLifecycleProvider) {
    return new SocketModule_ProvideLifecycleFactory(module, Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(loggedInLifecycleProvider));
  }

  public static SocketModule_ProvideLifecycleFactory create(SocketModule module,
      Provider<Application> appProvider, Provider<LoggedInLifecycle> loggedInLifecycleProvider) {
    return new SocketModule_ProvideLifecycleFactory(module, appProvider, loggedInLifecycleProvider);
  }

  /**
   * Static, so the module call and its NullPointerException check on a null result can be used
   * without a factory.
   */
  public static Lifecycle provideLifecycle(SocketModule instance, Application app,
      LoggedInLifecycle loggedInLifecycle) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(app, loggedInLifecycle));
  }
}
