/*
 * Dagger factory for EditTextBindingAdapters: get() delegates to newInstance(), so every request
 * yields a new adapter, while create() reuses one factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class EditTextBindingAdapters_Factory implements Factory<EditTextBindingAdapters> {
  @Override
  public EditTextBindingAdapters get() {
    return newInstance();
  }

  public static EditTextBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditTextBindingAdapters newInstance() {
    return new EditTextBindingAdapters();
  }

  /**
   * Holding the instance in a nested class defers its construction until create() first runs.
   */
  private static final class InstanceHolder {
    static final EditTextBindingAdapters_Factory INSTANCE = new EditTextBindingAdapters_Factory();
  }
}
