/*
 * Supplies the OkHttp Interceptor for the trader room API by delegating to TraderRoomApiModule.
 * Each get() call pulls a Context and an AccessManager from their providers and passes both to the
 * module's provide method, so how often a new interceptor is built depends on how this factory and
 * its providers are bound. The static provide method throws instead of returning null.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.domain.check.AccessManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class TraderRoomApiModule_ProvideTraderRoomRequestInterceptorFactory implements Factory<Interceptor> {
  private final TraderRoomApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccessManager> accessManagerProvider;

  public TraderRoomApiModule_ProvideTraderRoomRequestInterceptorFactory(TraderRoomApiModule module,
      Provider<Context> contextProvider, Provider<AccessManager> accessManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessManagerProvider = accessManagerProvider;
  }

  @Override
  public Interceptor get() {
    // Dependencies are resolved only here, at call time, so constructing the factory builds
    // neither the Context nor the AccessManager.
    return provideTraderRoomRequestInterceptor(module, contextProvider.get(), accessManagerProvider.get());
  }

  /**
   * Overload taking javax.inject providers; Providers.asDaggerProvider wraps each one so the
   * constructor only ever stores dagger.internal.Provider instances.
   */
  public static TraderRoomApiModule_ProvideTraderRoomRequestInterceptorFactory create(
      TraderRoomApiModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AccessManager> accessManagerProvider) {
    return new TraderRoomApiModule_ProvideTraderRoomRequestInterceptorFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(accessManagerProvider));
  }

  public static TraderRoomApiModule_ProvideTraderRoomRequestInterceptorFactory create(
      TraderRoomApiModule module, Provider<Context> contextProvider,
      Provider<AccessManager> accessManagerProvider) {
    return new TraderRoomApiModule_ProvideTraderRoomRequestInterceptorFactory(module, contextProvider, accessManagerProvider);
  }

  /**
   * Static entry point that callers can use with ready-made values and no providers;
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static Interceptor provideTraderRoomRequestInterceptor(TraderRoomApiModule instance,
      Context context, AccessManager accessManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTraderRoomRequestInterceptor(context, accessManager));
  }
}
