/*
 * Builds ForexBottomBarViewModel objects for Dagger from a no-argument constructor, while create()
 * hands back one shared factory kept in a holder class.
 */
package com.brilaria.feature.copy_trading.main.components;

import dagger.internal.Factory;

public final class ForexBottomBarViewModel_Factory implements Factory<ForexBottomBarViewModel> {
  @Override
  public ForexBottomBarViewModel get() {
    // Each call makes a fresh view model; only the factory object itself is shared.
    return newInstance();
  }

  public static ForexBottomBarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForexBottomBarViewModel newInstance() {
    return new ForexBottomBarViewModel();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    static final ForexBottomBarViewModel_Factory INSTANCE = new ForexBottomBarViewModel_Factory();
  }
}
