/*
 * Dagger factory for SimpleDraweeViewBindingAdapters: each get() or newInstance() call constructs
 * a new adapter object, while create() returns one shared factory instance.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class SimpleDraweeViewBindingAdapters_Factory implements Factory<SimpleDraweeViewBindingAdapters> {
  @Override
  public SimpleDraweeViewBindingAdapters get() {
    return newInstance();
  }

  public static SimpleDraweeViewBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDraweeViewBindingAdapters newInstance() {
    return new SimpleDraweeViewBindingAdapters();
  }

  /**
   * Nested holder so the JVM creates the factory once, only when create() first needs it.
   */
  private static final class InstanceHolder {
    static final SimpleDraweeViewBindingAdapters_Factory INSTANCE = new SimpleDraweeViewBindingAdapters_Factory();
  }
}
