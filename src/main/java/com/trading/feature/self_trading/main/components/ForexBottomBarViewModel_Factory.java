/*
 * Supplies ForexBottomBarViewModel instances for Dagger. create() hands out one shared factory,
 * and every get() call builds a new view model through newInstance().
 */
package com.trading.feature.self_trading.main.components;

import dagger.internal.Factory;

public final class ForexBottomBarViewModel_Factory implements Factory<ForexBottomBarViewModel> {
  @Override
  public ForexBottomBarViewModel get() {
    return newInstance();
  }

  public static ForexBottomBarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForexBottomBarViewModel newInstance() {
    return new ForexBottomBarViewModel();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final ForexBottomBarViewModel_Factory INSTANCE = new ForexBottomBarViewModel_Factory();
  }
}
