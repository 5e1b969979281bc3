/*
 * Supplies a CacheRequestInterceptor by calling cacheRequestInterceptor() on the
 * TraderRoomApiModule given at creation, and throws rather than returning null. Unlike the
 * NetworkModule factories, this one depends on a module object, and the module passed to create()
 * is the one every get() uses.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.network.interceptors.CacheRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TraderRoomApiModule_CacheRequestInterceptorFactory implements Factory<CacheRequestInterceptor> {
  private final TraderRoomApiModule module;

  public TraderRoomApiModule_CacheRequestInterceptorFactory(TraderRoomApiModule module) {
    this.module = module;
  }

  @Override
  public CacheRequestInterceptor get() {
    return cacheRequestInterceptor(module);
  }

  public static TraderRoomApiModule_CacheRequestInterceptorFactory create(
      TraderRoomApiModule module) {
    return new TraderRoomApiModule_CacheRequestInterceptorFactory(module);
  }

  public static CacheRequestInterceptor cacheRequestInterceptor(TraderRoomApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.cacheRequestInterceptor());
  }
}
