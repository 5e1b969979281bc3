/*
 * Dagger factory for the Analytics binding. Each get resolves a FireBaseAnalytics from its
 * provider and hands it to the XmlModule instance's provideAnalyticsAdapter, rejecting a null
 * result with a NullPointerException. The module is held directly, while the Firebase dependency
 * stays behind a provider and is resolved only when get runs.
 */
package com.brilaria.core.xml_base;

import com.brilaria.core.domain.discovery.Analytics;
import com.brilaria.data.analytics.repository.FireBaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the Analytics adapter from the module, fed by the Firebase analytics supplier.
 */
public final class XmlModule_ProvideAnalyticsAdapterFactory implements Factory<Analytics> {
  private final XmlModule module;

  private final Provider<FireBaseAnalytics> fireBaseAnalyticsProvider;

  public XmlModule_ProvideAnalyticsAdapterFactory(XmlModule module,
      Provider<FireBaseAnalytics> fireBaseAnalyticsProvider) {
    this.module = module;
    this.fireBaseAnalyticsProvider = fireBaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // The provider is called on every get, so whether the same FireBaseAnalytics comes back
    // depends on how that provider is scoped.
    return provideAnalyticsAdapter(module, fireBaseAnalyticsProvider.get());
  }

  /**
   * Wraps a javax.inject provider into Dagger's Provider, so both provider styles end up in the
   * same constructor.
   */
  public static XmlModule_ProvideAnalyticsAdapterFactory create(XmlModule module,
      javax.inject.Provider<FireBaseAnalytics> fireBaseAnalyticsProvider) {
    return new XmlModule_ProvideAnalyticsAdapterFactory(module, Providers.asDaggerProvider(fireBaseAnalyticsProvider));
  }

  public static XmlModule_ProvideAnalyticsAdapterFactory create(XmlModule module,
      Provider<FireBaseAnalytics> fireBaseAnalyticsProvider) {
    return new XmlModule_ProvideAnalyticsAdapterFactory(module, fireBaseAnalyticsProvider);
  }

  public static Analytics provideAnalyticsAdapter(XmlModule instance,
      FireBaseAnalytics fireBaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsAdapter(fireBaseAnalytics));
  }
}
