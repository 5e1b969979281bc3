/*
 * Supplies a String derived from a Context by RestApiModule.provideNoNetworkError.
 * RestApiModule_ProvideApiExceptionHelperFactory takes a String of this kind as its input. get()
 * resolves the Context each time and routes through the static provideNoNetworkError, which throws
 * a NullPointerException rather than returning null.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The bound type is a plain String, so by type alone this factory is interchangeable with any
 * other String provider, such as the currency providers.
 */
public final class RestApiModule_ProvideNoNetworkErrorFactory implements Factory<String> {
  private final RestApiModule module;

  private final Provider<Context> contextProvider;

  public RestApiModule_ProvideNoNetworkErrorFactory(RestApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideNoNetworkError(module, contextProvider.get());
  }

  public static RestApiModule_ProvideNoNetworkErrorFactory create(RestApiModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new RestApiModule_ProvideNoNetworkErrorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static RestApiModule_ProvideNoNetworkErrorFactory create(RestApiModule module,
      Provider<Context> contextProvider) {
    return new RestApiModule_ProvideNoNetworkErrorFactory(module, contextProvider);
  }

  public static String provideNoNetworkError(RestApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoNetworkError(context));
  }
}
