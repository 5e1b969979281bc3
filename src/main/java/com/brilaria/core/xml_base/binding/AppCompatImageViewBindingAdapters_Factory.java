/*
 * Dagger factory for AppCompatImageViewBindingAdapters: get() and newInstance() build a new
 * adapter object on every call, while create() always returns one shared factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class AppCompatImageViewBindingAdapters_Factory implements Factory<AppCompatImageViewBindingAdapters> {
  @Override
  public AppCompatImageViewBindingAdapters get() {
    return newInstance();
  }

  public static AppCompatImageViewBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCompatImageViewBindingAdapters newInstance() {
    return new AppCompatImageViewBindingAdapters();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final AppCompatImageViewBindingAdapters_Factory INSTANCE = new AppCompatImageViewBindingAdapters_Factory();
  }
}
