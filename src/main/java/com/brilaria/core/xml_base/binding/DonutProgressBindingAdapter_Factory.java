/*
 * Dagger factory for DonutProgressBindingAdapter: each get() or newInstance() call constructs a
 * new adapter, and create() returns the single factory held below.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class DonutProgressBindingAdapter_Factory implements Factory<DonutProgressBindingAdapter> {
  @Override
  public DonutProgressBindingAdapter get() {
    return newInstance();
  }

  public static DonutProgressBindingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DonutProgressBindingAdapter newInstance() {
    return new DonutProgressBindingAdapter();
  }

  /**
   * The factory is built only when this nested class is first touched by create().
   */
  private static final class InstanceHolder {
    static final DonutProgressBindingAdapter_Factory INSTANCE = new DonutProgressBindingAdapter_Factory();
  }
}
