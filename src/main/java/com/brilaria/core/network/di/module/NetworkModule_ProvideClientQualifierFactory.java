/*
 * Supplies a String client qualifier computed by NetworkModule.provideClientQualifier from a
 * Context, reaching the module through NetworkModule.INSTANCE. Each get call reads the context and
 * runs the module method.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class NetworkModule_ProvideClientQualifierFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideClientQualifierFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideClientQualifier(contextProvider.get());
  }

  public static NetworkModule_ProvideClientQualifierFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvideClientQualifierFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkModule_ProvideClientQualifierFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideClientQualifierFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null qualifier from the module into a NullPointerException,
   * so consumers never see null.
   */
  public static String provideClientQualifier(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClientQualifier(applicationContext));
  }
}
