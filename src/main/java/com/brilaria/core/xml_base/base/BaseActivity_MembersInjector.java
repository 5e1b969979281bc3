/*
 * Sets BaseActivity's single injected field, the deep-linking service, from a stored provider.
 * create accepts either a Dagger or a javax.inject provider and wraps the latter.
 */
package com.brilaria.core.xml_base.base;

import com.brilaria.deeplinking.DeepLinkingService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  public BaseActivity_MembersInjector(Provider<DeepLinkingService> deepLinkingServiceProvider) {
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DeepLinkingService> deepLinkingServiceProvider) {
    return new BaseActivity_MembersInjector(deepLinkingServiceProvider);
  }

  public static MembersInjector<BaseActivity> create(
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider) {
    return new BaseActivity_MembersInjector(Providers.asDaggerProvider(deepLinkingServiceProvider));
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() is called on every injection rather than once at construction.
    injectDeepLinkingService(instance, deepLinkingServiceProvider.get());
  }

  /**
   * Public and static so the subclass injectors for NoConnectionActivity and AppActivity can set
   * this inherited field first from their own injectMembers.
   */
  @InjectedFieldSignature("com.brilaria.core.xml_base.base.BaseActivity.deepLinkingService")
  public static void injectDeepLinkingService(BaseActivity instance,
      DeepLinkingService deepLinkingService) {
    instance.deepLinkingService = deepLinkingService;
  }
}
