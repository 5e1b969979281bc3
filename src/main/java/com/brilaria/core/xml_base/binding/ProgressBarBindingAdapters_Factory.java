/*
 * Dagger factory for ProgressBarBindingAdapters: no instance is cached, so every get() or
 * newInstance() call creates a new adapter, while create() returns one factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class ProgressBarBindingAdapters_Factory implements Factory<ProgressBarBindingAdapters> {
  @Override
  public ProgressBarBindingAdapters get() {
    return newInstance();
  }

  public static ProgressBarBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressBarBindingAdapters newInstance() {
    return new ProgressBarBindingAdapters();
  }

  /**
   * Initialized once, lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final ProgressBarBindingAdapters_Factory INSTANCE = new ProgressBarBindingAdapters_Factory();
  }
}
