/*
 * Adapts StopLossViewModel_Factory to the StopLossViewModel.Factory interface, so callers can
 * build a view model from just the assisted String. create forwards to delegateFactory.get, which
 * fills in the injected dependencies.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StopLossViewModel_Factory_Impl implements StopLossViewModel.Factory {
  private final StopLossViewModel_Factory delegateFactory;

  StopLossViewModel_Factory_Impl(StopLossViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StopLossViewModel create(String assistedParam) {
    return delegateFactory.get(assistedParam);
  }

  /**
   * Both static helpers wrap one new Impl in InstanceFactory, so the returned provider hands out
   * that same Factory object on every get.
   */
  public static Provider<StopLossViewModel.Factory> create(StopLossViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StopLossViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StopLossViewModel.Factory> createFactoryProvider(
      StopLossViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StopLossViewModel_Factory_Impl(delegateFactory));
  }
}
