/*
 * Supplies the TickProvider binding from CacheModule.provideTicksCache, built from Schedulers and
 * a TicksRepository. get() resolves Schedulers first and the repository second, then delegates to
 * the static provideTicksCache, which null-checks the module's result. The two create overloads
 * accept either javax.inject or Dagger's internal providers, wrapping the former.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.repository.TicksRepository;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CacheModule_ProvideTicksCacheFactory implements Factory<TickProvider> {
  private final CacheModule module;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<TicksRepository> ticksRepositoryProvider;

  public CacheModule_ProvideTicksCacheFactory(CacheModule module,
      Provider<Schedulers> schedulersProvider, Provider<TicksRepository> ticksRepositoryProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
  }

  @Override
  public TickProvider get() {
    // Nothing is cached, so every get() call runs the module method again with freshly resolved
    // dependencies.
    return provideTicksCache(module, schedulersProvider.get(), ticksRepositoryProvider.get());
  }

  public static CacheModule_ProvideTicksCacheFactory create(CacheModule module,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<TicksRepository> ticksRepositoryProvider) {
    return new CacheModule_ProvideTicksCacheFactory(module, Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(ticksRepositoryProvider));
  }

  public static CacheModule_ProvideTicksCacheFactory create(CacheModule module,
      Provider<Schedulers> schedulersProvider, Provider<TicksRepository> ticksRepositoryProvider) {
    return new CacheModule_ProvideTicksCacheFactory(module, schedulersProvider, ticksRepositoryProvider);
  }

  public static TickProvider provideTicksCache(CacheModule instance, Schedulers schedulers,
      TicksRepository ticksRepository) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicksCache(schedulers, ticksRepository));
  }
}
