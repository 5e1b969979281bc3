/*
 * Supplies the LoggedInLifecycle from the socket module, built from the session repository and the
 * Rx Schedulers. The Lifecycle factory in this package consumes this output, since it takes a
 * provider of this type. get() resolves the repository, then the schedulers, and passes both to
 * the module; a null result is rejected.
 */
package com.ixlatec.app.di;

import com.ixlatec.app.utils.LoggedInLifecycle;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideLoggedInLifecycleFactory implements Factory<LoggedInLifecycle> {
  private final SocketModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Stores both providers unresolved, so creating this factory does not touch the session
   * repository.
   */
  public SocketModule_ProvideLoggedInLifecycleFactory(SocketModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoggedInLifecycle get() {
    return provideLoggedInLifecycle(module, sessionRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Wraps javax.inject providers once here; the overload below accepts Dagger providers unchanged.
   */
  public static SocketModule_ProvideLoggedInLifecycleFactory create(SocketModule module,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Schedulers> schedulersProvider) {
    return new SocketModule_ProvideLoggedInLifecycleFactory(module, Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(schedulersProvider));
  }

  public static SocketModule_ProvideLoggedInLifecycleFactory create(SocketModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Schedulers> schedulersProvider) {
    return new SocketModule_ProvideLoggedInLifecycleFactory(module, sessionRepositoryProvider, schedulersProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static LoggedInLifecycle provideLoggedInLifecycle(SocketModule instance,
      SessionRepository sessionRepository, Schedulers schedulers) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggedInLifecycle(sessionRepository, schedulers));
  }
}
