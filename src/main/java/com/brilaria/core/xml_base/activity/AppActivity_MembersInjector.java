/*
 * Fills the injectable fields of an AppActivity from five providers, one per dependency. A create
 * factory builds the injector from Dagger providers or, through Providers.asDaggerProvider, from
 * javax.inject providers. injectMembers pulls each value with get() and writes it through static
 * setters. The deep-linking service goes through BaseActivity's injector, three fields go through
 * NoConnectionActivity's injector, and ordersRepository goes through this class's own setter, so
 * inherited fields are filled before the class's own.
 */
package com.brilaria.core.xml_base.activity;

import com.brilaria.common.AppSessionManager;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.core.xml_base.OnBackPressedObserver;
import com.brilaria.core.xml_base.base.BaseActivity_MembersInjector;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<OnBackPressedObserver> onBackPressedObserverProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public AppActivity_MembersInjector(Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<OnBackPressedObserver> onBackPressedObserverProvider,
      Provider<AppSessionManager> appSessionManagerProvider, Provider<Schedulers> schedulersProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.onBackPressedObserverProvider = onBackPressedObserverProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static MembersInjector<AppActivity> create(
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<OnBackPressedObserver> onBackPressedObserverProvider,
      Provider<AppSessionManager> appSessionManagerProvider, Provider<Schedulers> schedulersProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new AppActivity_MembersInjector(deepLinkingServiceProvider, onBackPressedObserverProvider, appSessionManagerProvider, schedulersProvider, ordersRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped so the same constructor and
   * dagger.internal.Provider fields serve both entry points.
   */
  public static MembersInjector<AppActivity> create(
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<OnBackPressedObserver> onBackPressedObserverProvider,
      javax.inject.Provider<AppSessionManager> appSessionManagerProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider) {
    return new AppActivity_MembersInjector(Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(onBackPressedObserverProvider), Providers.asDaggerProvider(appSessionManagerProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(ordersRepositoryProvider));
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // Calling the superclass injectors' static setters compiles because AppActivity is a subtype
    // of NoConnectionActivity and BaseActivity. get() runs on every injection, so whether
    // instances are shared depends on each binding's scope.
    BaseActivity_MembersInjector.injectDeepLinkingService(instance, deepLinkingServiceProvider.get());
    NoConnectionActivity_MembersInjector.injectOnBackPressedObserver(instance, onBackPressedObserverProvider.get());
    NoConnectionActivity_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    NoConnectionActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The direct assignment
   * needs ordersRepository to be non-private and reachable from this package, or injection stops
   * compiling.
   */
  @InjectedFieldSignature("com.brilaria.core.xml_base.activity.AppActivity.ordersRepository")
  public static void injectOrdersRepository(AppActivity instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }
}
