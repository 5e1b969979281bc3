/*
 * Creates the okhttp3 Cache by passing an Android Context to
 * TraderRoomApiModule.provideOkHttpCacheDir. The module is fixed at creation, while the Context is
 * pulled from its provider on each get(). The static provideOkHttpCacheDir throws if the module
 * returns a null Cache.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Cache;

public final class TraderRoomApiModule_ProvideOkHttpCacheDirFactory implements Factory<Cache> {
  private final TraderRoomApiModule module;

  private final Provider<Context> contextProvider;

  public TraderRoomApiModule_ProvideOkHttpCacheDirFactory(TraderRoomApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCacheDir(module, contextProvider.get());
  }

  /**
   * javax.inject Context providers are wrapped via Providers.asDaggerProvider; the module is
   * stored as given.
   */
  public static TraderRoomApiModule_ProvideOkHttpCacheDirFactory create(TraderRoomApiModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new TraderRoomApiModule_ProvideOkHttpCacheDirFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static TraderRoomApiModule_ProvideOkHttpCacheDirFactory create(TraderRoomApiModule module,
      Provider<Context> contextProvider) {
    return new TraderRoomApiModule_ProvideOkHttpCacheDirFactory(module, contextProvider);
  }

  /**
   * Works without a factory: a caller holding a module and a Context gets the same null-checked
   * result that get() returns.
   */
  public static Cache provideOkHttpCacheDir(TraderRoomApiModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpCacheDir(context));
  }
}
