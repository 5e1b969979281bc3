/*
 * Builds a DeepLinkingService for Dagger on each get() by chaining on the storage helper:
 * deepLinkStorageProvider is asked first, and its result goes to
 * DeeplinkModule.provideDeepLinkingService. Both create overloads end in the same constructor, and
 * the javax.inject one wraps its provider with Providers.asDaggerProvider first.
 */
package com.brilaria.deeplinking.di;

import com.brilaria.deeplinking.DeepLinkStorageHelper;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies DeepLinkingService by calling the module's method with the storage helper taken from
 * deepLinkStorageProvider.
 */
public final class DeeplinkModule_ProvideDeepLinkingServiceFactory implements Factory<DeepLinkingService> {
  private final DeeplinkModule module;

  private final Provider<DeepLinkStorageHelper> deepLinkStorageProvider;

  public DeeplinkModule_ProvideDeepLinkingServiceFactory(DeeplinkModule module,
      Provider<DeepLinkStorageHelper> deepLinkStorageProvider) {
    this.module = module;
    this.deepLinkStorageProvider = deepLinkStorageProvider;
  }

  @Override
  public DeepLinkingService get() {
    // The helper is fetched before the module call, so a failure while building it surfaces here
    // before any service exists; nothing is cached across calls.
    return provideDeepLinkingService(module, deepLinkStorageProvider.get());
  }

  public static DeeplinkModule_ProvideDeepLinkingServiceFactory create(DeeplinkModule module,
      javax.inject.Provider<DeepLinkStorageHelper> deepLinkStorageProvider) {
    return new DeeplinkModule_ProvideDeepLinkingServiceFactory(module, Providers.asDaggerProvider(deepLinkStorageProvider));
  }

  public static DeeplinkModule_ProvideDeepLinkingServiceFactory create(DeeplinkModule module,
      Provider<DeepLinkStorageHelper> deepLinkStorageProvider) {
    return new DeeplinkModule_ProvideDeepLinkingServiceFactory(module, deepLinkStorageProvider);
  }

  public static DeepLinkingService provideDeepLinkingService(DeeplinkModule instance,
      DeepLinkStorageHelper deepLinkStorage) {
    // Static, so the module method can be called without a factory instance; a null return throws
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkingService(deepLinkStorage));
  }
}
