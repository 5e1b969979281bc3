/*
 * Fills the four injectable fields of a NoConnectionActivity from providers held since
 * construction. create builds the injector from Dagger providers or wraps javax.inject providers
 * with Providers.asDaggerProvider. injectMembers delegates the deep-linking service to
 * BaseActivity's injector. It then sets onBackPressedObserver, appSessionManager and schedulers
 * with this class's public static setters, which AppActivity's injector also calls for the fields
 * it inherits.
 */
package com.brilaria.core.xml_base.activity;

import com.brilaria.common.AppSessionManager;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.core.xml_base.OnBackPressedObserver;
import com.brilaria.core.xml_base.base.BaseActivity_MembersInjector;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NoConnectionActivity_MembersInjector implements MembersInjector<NoConnectionActivity> {
  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<OnBackPressedObserver> onBackPressedObserverProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Providers are only stored here, not called, so no dependency is obtained until injectMembers
   * runs.
   */
  public NoConnectionActivity_MembersInjector(
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<OnBackPressedObserver> onBackPressedObserverProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<Schedulers> schedulersProvider) {
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.onBackPressedObserverProvider = onBackPressedObserverProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<NoConnectionActivity> create(
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<OnBackPressedObserver> onBackPressedObserverProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<Schedulers> schedulersProvider) {
    return new NoConnectionActivity_MembersInjector(deepLinkingServiceProvider, onBackPressedObserverProvider, appSessionManagerProvider, schedulersProvider);
  }

  /**
   * javax.inject overload: each provider is wrapped so both overloads end in the same constructor.
   */
  public static MembersInjector<NoConnectionActivity> create(
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<OnBackPressedObserver> onBackPressedObserverProvider,
      javax.inject.Provider<AppSessionManager> appSessionManagerProvider,
      javax.inject.Provider<Schedulers> schedulersProvider) {
    return new NoConnectionActivity_MembersInjector(Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(onBackPressedObserverProvider), Providers.asDaggerProvider(appSessionManagerProvider), Providers.asDaggerProvider(schedulersProvider));
  }

  @Override
  public void injectMembers(NoConnectionActivity instance) {
    // BaseActivity's field is set first through the superclass injector's static method. The order
    // of these assignments has no effect on the result, since each setter only writes its own
    // field.
    BaseActivity_MembersInjector.injectDeepLinkingService(instance, deepLinkingServiceProvider.get());
    injectOnBackPressedObserver(instance, onBackPressedObserverProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * Public and static so subclass injectors can write this inherited field without an instance of
   * this injector. The assignment needs the field to be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.brilaria.core.xml_base.activity.NoConnectionActivity.onBackPressedObserver")
  public static void injectOnBackPressedObserver(NoConnectionActivity instance,
      OnBackPressedObserver onBackPressedObserver) {
    instance.onBackPressedObserver = onBackPressedObserver;
  }

  @InjectedFieldSignature("com.brilaria.core.xml_base.activity.NoConnectionActivity.appSessionManager")
  public static void injectAppSessionManager(NoConnectionActivity instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }

  @InjectedFieldSignature("com.brilaria.core.xml_base.activity.NoConnectionActivity.schedulers")
  public static void injectSchedulers(NoConnectionActivity instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }
}
