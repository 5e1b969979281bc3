/*
 * Supplies the ChuckerInterceptor by passing a Context to NetworkModule.provideChuckerInterceptor.
 * The module is reached through NetworkModule.INSTANCE rather than a stored field, so the factory
 * holds only the context provider.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Reads the context on each call before building the interceptor.
    return provideChuckerInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
