/*
 * Dagger factory for ToolbarBindingAdapters: every get() or newInstance() call creates a new
 * adapter, and create() returns one shared factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class ToolbarBindingAdapters_Factory implements Factory<ToolbarBindingAdapters> {
  @Override
  public ToolbarBindingAdapters get() {
    return newInstance();
  }

  public static ToolbarBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarBindingAdapters newInstance() {
    return new ToolbarBindingAdapters();
  }

  /**
   * Built lazily, the first time create() reads this field.
   */
  private static final class InstanceHolder {
    static final ToolbarBindingAdapters_Factory INSTANCE = new ToolbarBindingAdapters_Factory();
  }
}
