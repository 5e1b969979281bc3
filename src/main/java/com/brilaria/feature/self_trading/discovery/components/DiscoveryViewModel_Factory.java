/*
 * Builds DiscoveryViewModel instances for Dagger, keeping a provider of AccountBannerObserver and,
 * on each get() call, pulling a value from it and passing it to the static newInstance constructor
 * wrapper.
 */
package com.brilaria.feature.self_trading.discovery.components;

import com.brilaria.core.domain.account.repository.AccountBannerObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Standard Hilt ViewModel injection factory generated for {@link DiscoveryViewModel}.
 */
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  private final Provider<AccountBannerObserver> accountBannerObserverProvider;

  public DiscoveryViewModel_Factory(
      Provider<AccountBannerObserver> accountBannerObserverProvider) {
    this.accountBannerObserverProvider = accountBannerObserverProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    return newInstance(accountBannerObserverProvider.get());
  }

  /**
   * Wraps a javax.inject provider as Dagger's own Provider type, so both provider kinds end in the
   * same constructor.
   */
  public static DiscoveryViewModel_Factory create(
      javax.inject.Provider<AccountBannerObserver> accountBannerObserverProvider) {
    return new DiscoveryViewModel_Factory(Providers.asDaggerProvider(accountBannerObserverProvider));
  }

  public static DiscoveryViewModel_Factory create(
      Provider<AccountBannerObserver> accountBannerObserverProvider) {
    return new DiscoveryViewModel_Factory(accountBannerObserverProvider);
  }

  /**
   * Takes the dependency directly, so callers can build the ViewModel without any provider.
   */
  public static DiscoveryViewModel newInstance(AccountBannerObserver accountBannerObserver) {
    return new DiscoveryViewModel(accountBannerObserver);
  }
}
