/*
 * Dagger factory for TextInputLayoutBindingAdapters: get() delegates to newInstance(), giving a
 * new adapter per call, and create() returns a single shared factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class TextInputLayoutBindingAdapters_Factory implements Factory<TextInputLayoutBindingAdapters> {
  @Override
  public TextInputLayoutBindingAdapters get() {
    return newInstance();
  }

  public static TextInputLayoutBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextInputLayoutBindingAdapters newInstance() {
    return new TextInputLayoutBindingAdapters();
  }

  /**
   * Created once, lazily, when create() first touches this nested class.
   */
  private static final class InstanceHolder {
    static final TextInputLayoutBindingAdapters_Factory INSTANCE = new TextInputLayoutBindingAdapters_Factory();
  }
}
