/*
 * Dagger factory that builds a FacebookEventLogger from a context and a debug flag. It passes both
 * to AnalyticsModule.facebookSender on each get(). The static helper takes a primitive boolean, so
 * the Boolean from isDebugProvider is unboxed on the way in. The helper also rejects a null logger
 * from the module.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.analytics.analytics.facebook.FacebookEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_FacebookSenderFactory implements Factory<FacebookEventLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies a boxed Boolean; a null value would throw NullPointerException when unboxed for
   * facebookSender.
   */
  private final Provider<Boolean> isDebugProvider;

  public AnalyticsModule_FacebookSenderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public FacebookEventLogger get() {
    // Context is read before the debug flag, and both are read afresh on every call.
    return facebookSender(module, contextProvider.get(), isDebugProvider.get());
  }

  public static AnalyticsModule_FacebookSenderFactory create(AnalyticsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Boolean> isDebugProvider) {
    return new AnalyticsModule_FacebookSenderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(isDebugProvider));
  }

  public static AnalyticsModule_FacebookSenderFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider) {
    return new AnalyticsModule_FacebookSenderFactory(module, contextProvider, isDebugProvider);
  }

  public static FacebookEventLogger facebookSender(AnalyticsModule instance, Context context,
      boolean isDebug) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.facebookSender(context, isDebug));
  }
}
