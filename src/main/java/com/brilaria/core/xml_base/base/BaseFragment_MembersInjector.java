/*
 * Fills a BaseFragment's two injected fields, the deep-linking service and the Analytics instance
 * stored as analyticsAdapter, from providers captured at construction. create takes Dagger
 * providers directly or wraps javax.inject ones with Providers.asDaggerProvider. injectMembers
 * then calls get() on each provider and writes the result through the public static setters. Those
 * setters assign the fields directly, so the fields must stay non-private and visible from this
 * package.
 */
package com.brilaria.core.xml_base.base;

import com.brilaria.core.domain.discovery.Analytics;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<Analytics> analyticsAdapterProvider;

  public BaseFragment_MembersInjector(Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<Analytics> analyticsAdapterProvider) {
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<Analytics> analyticsAdapterProvider) {
    return new BaseFragment_MembersInjector(deepLinkingServiceProvider, analyticsAdapterProvider);
  }

  /**
   * javax.inject overload: each provider is wrapped so both overloads end in the same constructor.
   */
  public static MembersInjector<BaseFragment> create(
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<Analytics> analyticsAdapterProvider) {
    return new BaseFragment_MembersInjector(Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each get() runs per injection. The two assignments are independent, so their order does not
    // change the result.
    injectDeepLinkingService(instance, deepLinkingServiceProvider.get());
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.brilaria.core.xml_base.base.BaseFragment.deepLinkingService")
  public static void injectDeepLinkingService(BaseFragment instance,
      DeepLinkingService deepLinkingService) {
    instance.deepLinkingService = deepLinkingService;
  }

  @InjectedFieldSignature("com.brilaria.core.xml_base.base.BaseFragment.analyticsAdapter")
  public static void injectAnalyticsAdapter(BaseFragment instance, Analytics analyticsAdapter) {
    instance.analyticsAdapter = analyticsAdapter;
  }
}
