/*
 * Dagger factory for AnalyticsEvents. Each get resolves the Analytics binding from its provider
 * and passes it to the module's provideAnalyticsEvents. Because Analytics is also produced by
 * XmlModule_ProvideAnalyticsAdapterFactory, the two factories can chain from FireBaseAnalytics to
 * AnalyticsEvents.
 */
package com.brilaria.core.xml_base;

import com.brilaria.core.domain.discovery.Analytics;
import com.brilaria.core.xml_base.analytics.AnalyticsEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies AnalyticsEvents from the module, wrapping the Analytics binding it is given.
 */
public final class XmlModule_ProvideAnalyticsEventsFactory implements Factory<AnalyticsEvents> {
  private final XmlModule module;

  private final Provider<Analytics> analyticsProvider;

  public XmlModule_ProvideAnalyticsEventsFactory(XmlModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsEvents get() {
    // A fresh Analytics is requested on each get, so sharing depends only on the provider's scope.
    return provideAnalyticsEvents(module, analyticsProvider.get());
  }

  public static XmlModule_ProvideAnalyticsEventsFactory create(XmlModule module,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new XmlModule_ProvideAnalyticsEventsFactory(module, Providers.asDaggerProvider(analyticsProvider));
  }

  public static XmlModule_ProvideAnalyticsEventsFactory create(XmlModule module,
      Provider<Analytics> analyticsProvider) {
    return new XmlModule_ProvideAnalyticsEventsFactory(module, analyticsProvider);
  }

  public static AnalyticsEvents provideAnalyticsEvents(XmlModule instance, Analytics analytics) {
    // A null return from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEvents(analytics));
  }
}
