/*
 * Dagger factory that builds an AppsFlyerEventLogger by calling AnalyticsModule.appsflyerSender
 * with a context, a deep-link storage helper and a string key. The constructor stores the module
 * and three providers. Each get() then pulls fresh values from all three providers and passes them
 * to the static appsflyerSender, which rejects a null result. The two create overloads differ only
 * in whether javax.inject providers are first wrapped as Dagger providers.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger;
import com.brilaria.deeplinking.DeepLinkStorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_AppsflyerSenderFactory implements Factory<AppsFlyerEventLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeepLinkStorageHelper> deepLinkStorageHelperProvider;

  /**
   * Supplies the string passed as the key argument.
   */
  private final Provider<String> keyProvider;

  public AnalyticsModule_AppsflyerSenderFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<DeepLinkStorageHelper> deepLinkStorageHelperProvider, Provider<String> keyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deepLinkStorageHelperProvider = deepLinkStorageHelperProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public AppsFlyerEventLogger get() {
    // Nothing is cached here: each call reads the providers in argument order (context, helper,
    // key) and asks the module for a new result.
    return appsflyerSender(module, contextProvider.get(), deepLinkStorageHelperProvider.get(), keyProvider.get());
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider, so the instance holds
   * only Dagger providers.
   */
  public static AnalyticsModule_AppsflyerSenderFactory create(AnalyticsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeepLinkStorageHelper> deepLinkStorageHelperProvider,
      javax.inject.Provider<String> keyProvider) {
    return new AnalyticsModule_AppsflyerSenderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(deepLinkStorageHelperProvider), Providers.asDaggerProvider(keyProvider));
  }

  public static AnalyticsModule_AppsflyerSenderFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<DeepLinkStorageHelper> deepLinkStorageHelperProvider, Provider<String> keyProvider) {
    return new AnalyticsModule_AppsflyerSenderFactory(module, contextProvider, deepLinkStorageHelperProvider, keyProvider);
  }

  public static AppsFlyerEventLogger appsflyerSender(AnalyticsModule instance, Context context,
      DeepLinkStorageHelper deepLinkStorageHelper, String key) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands back a null logger.
    return Preconditions.checkNotNullFromProvides(instance.appsflyerSender(context, deepLinkStorageHelper, key));
  }
}
