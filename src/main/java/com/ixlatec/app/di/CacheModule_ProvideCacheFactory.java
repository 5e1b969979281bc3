/*
 * Supplies an AccountCache by resolving a Context and Schedulers and passing both to
 * CacheModule.provideCache. Each get() resolves the two dependencies in that order and asks the
 * module for a result, which is then null-checked. This class keeps no instance between calls.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.account.repository.AccountCache;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CacheModule_ProvideCacheFactory implements Factory<AccountCache> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Schedulers> schedulersProvider;

  public CacheModule_ProvideCacheFactory(CacheModule module, Provider<Context> contextProvider,
      Provider<Schedulers> schedulersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AccountCache get() {
    // Because both dependencies come from providers, a change in what they return is seen on the
    // next get().
    return provideCache(module, contextProvider.get(), schedulersProvider.get());
  }

  public static CacheModule_ProvideCacheFactory create(CacheModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Schedulers> schedulersProvider) {
    // Both providers are wrapped with Providers.asDaggerProvider so the constructor receives
    // Dagger's internal Provider type.
    return new CacheModule_ProvideCacheFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(schedulersProvider));
  }

  public static CacheModule_ProvideCacheFactory create(CacheModule module,
      Provider<Context> contextProvider, Provider<Schedulers> schedulersProvider) {
    return new CacheModule_ProvideCacheFactory(module, contextProvider, schedulersProvider);
  }

  public static AccountCache provideCache(CacheModule instance, Context context,
      Schedulers schedulers) {
    // A null AccountCache from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context, schedulers));
  }
}
