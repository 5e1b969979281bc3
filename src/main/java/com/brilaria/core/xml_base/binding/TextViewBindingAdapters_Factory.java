/*
 * Dagger factory for TextViewBindingAdapters: get() and newInstance() construct a new adapter
 * every time, while create() always returns the same factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class TextViewBindingAdapters_Factory implements Factory<TextViewBindingAdapters> {
  @Override
  public TextViewBindingAdapters get() {
    return newInstance();
  }

  public static TextViewBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextViewBindingAdapters newInstance() {
    return new TextViewBindingAdapters();
  }

  /**
   * This field is set once, when create() first loads the holder class.
   */
  private static final class InstanceHolder {
    static final TextViewBindingAdapters_Factory INSTANCE = new TextViewBindingAdapters_Factory();
  }
}
