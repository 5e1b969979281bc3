/*
 * Supplies a ForexEventSender by passing Facebook, AppsFlyer and Firebase event loggers to
 * AnalyticsModule.sender. The three logger providers are kept from construction and queried only
 * when get() runs. This class holds no sender of its own, so the module method is called afresh on
 * every get(). A null sender from the module becomes an exception rather than being injected.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.ForexEventSender;
import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger;
import com.brilaria.analytics.analytics.facebook.FacebookEventLogger;
import com.brilaria.analytics.analytics.firebase.FirebaseEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_SenderFactory implements Factory<ForexEventSender> {
  private final AnalyticsModule module;

  private final Provider<FacebookEventLogger> facebookEventLoggerProvider;

  private final Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider;

  private final Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  public AnalyticsModule_SenderFactory(AnalyticsModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<FirebaseEventLogger> firebaseEventLoggerProvider) {
    this.module = module;
    this.facebookEventLoggerProvider = facebookEventLoggerProvider;
    this.appsFlyerEventLoggerProvider = appsFlyerEventLoggerProvider;
    this.firebaseEventLoggerProvider = firebaseEventLoggerProvider;
  }

  @Override
  public ForexEventSender get() {
    // The loggers are fetched in argument order, Facebook then AppsFlyer then Firebase, before the
    // module method runs.
    return sender(module, facebookEventLoggerProvider.get(), appsFlyerEventLoggerProvider.get(), firebaseEventLoggerProvider.get());
  }

  public static AnalyticsModule_SenderFactory create(AnalyticsModule module,
      javax.inject.Provider<FacebookEventLogger> facebookEventLoggerProvider,
      javax.inject.Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      javax.inject.Provider<FirebaseEventLogger> firebaseEventLoggerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields share
    // one Provider type.
    return new AnalyticsModule_SenderFactory(module, Providers.asDaggerProvider(facebookEventLoggerProvider), Providers.asDaggerProvider(appsFlyerEventLoggerProvider), Providers.asDaggerProvider(firebaseEventLoggerProvider));
  }

  public static AnalyticsModule_SenderFactory create(AnalyticsModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider,
      Provider<AppsFlyerEventLogger> appsFlyerEventLoggerProvider,
      Provider<FirebaseEventLogger> firebaseEventLoggerProvider) {
    // Keeps the given Dagger providers unchanged.
    return new AnalyticsModule_SenderFactory(module, facebookEventLoggerProvider, appsFlyerEventLoggerProvider, firebaseEventLoggerProvider);
  }

  /**
   * Usable without a factory when the three loggers are already at hand; checkNotNullFromProvides
   * throws a NullPointerException on a null return.
   */
  public static ForexEventSender sender(AnalyticsModule instance,
      FacebookEventLogger facebookEventLogger, AppsFlyerEventLogger appsFlyerEventLogger,
      FirebaseEventLogger firebaseEventLogger) {
    return Preconditions.checkNotNullFromProvides(instance.sender(facebookEventLogger, appsFlyerEventLogger, firebaseEventLogger));
  }
}
