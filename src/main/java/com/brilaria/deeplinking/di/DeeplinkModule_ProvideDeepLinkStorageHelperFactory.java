/*
 * Builds a DeepLinkStorageHelper for Dagger each time get() runs, by taking a Context from
 * contextProvider and handing it to DeeplinkModule.provideDeepLinkStorageHelper. The create
 * overload that takes a javax.inject.Provider first wraps it with Providers.asDaggerProvider, so
 * both kinds of provider end up in the same constructor.
 */
package com.brilaria.deeplinking.di;

import android.content.Context;

import com.brilaria.deeplinking.DeepLinkStorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies DeepLinkStorageHelper by calling the module's method with the context taken from
 * contextProvider.
 */
public final class DeeplinkModule_ProvideDeepLinkStorageHelperFactory implements Factory<DeepLinkStorageHelper> {
  private final DeeplinkModule module;

  private final Provider<Context> contextProvider;

  public DeeplinkModule_ProvideDeepLinkStorageHelperFactory(DeeplinkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkStorageHelper get() {
    // No instance is kept between calls; every get() asks the provider for a context and the
    // module for a new result.
    return provideDeepLinkStorageHelper(module, contextProvider.get());
  }

  public static DeeplinkModule_ProvideDeepLinkStorageHelperFactory create(DeeplinkModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DeeplinkModule_ProvideDeepLinkStorageHelperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DeeplinkModule_ProvideDeepLinkStorageHelperFactory create(DeeplinkModule module,
      Provider<Context> contextProvider) {
    return new DeeplinkModule_ProvideDeepLinkStorageHelperFactory(module, contextProvider);
  }

  public static DeepLinkStorageHelper provideDeepLinkStorageHelper(DeeplinkModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // helper.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkStorageHelper(context));
  }
}
