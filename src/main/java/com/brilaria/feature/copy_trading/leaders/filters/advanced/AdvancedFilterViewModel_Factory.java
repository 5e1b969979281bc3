/*
 * Builds AdvancedFilterViewModel, which takes no dependencies, so get() just calls newInstance and
 * create() returns one shared stateless factory.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced;

import dagger.internal.Factory;

public final class AdvancedFilterViewModel_Factory implements Factory<AdvancedFilterViewModel> {
  @Override
  public AdvancedFilterViewModel get() {
    return newInstance();
  }

  public static AdvancedFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvancedFilterViewModel newInstance() {
    return new AdvancedFilterViewModel();
  }

  /**
   * The JVM initialises this holder once, when create() first touches it.
   */
  private static final class InstanceHolder {
    static final AdvancedFilterViewModel_Factory INSTANCE = new AdvancedFilterViewModel_Factory();
  }
}
