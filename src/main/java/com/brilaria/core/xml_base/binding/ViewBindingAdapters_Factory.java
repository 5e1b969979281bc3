/*
 * Dagger factory for ViewBindingAdapters: get() delegates to newInstance() for a new adapter per
 * call, while create() reuses one factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class ViewBindingAdapters_Factory implements Factory<ViewBindingAdapters> {
  @Override
  public ViewBindingAdapters get() {
    return newInstance();
  }

  public static ViewBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewBindingAdapters newInstance() {
    return new ViewBindingAdapters();
  }

  /**
   * Loaded, and the factory built, on the first create() call.
   */
  private static final class InstanceHolder {
    static final ViewBindingAdapters_Factory INSTANCE = new ViewBindingAdapters_Factory();
  }
}
