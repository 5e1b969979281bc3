/*
 * Dagger factory for ImageViewBindingAdapters: get() and newInstance() construct a new adapter
 * each time, and create() hands back one shared factory.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class ImageViewBindingAdapters_Factory implements Factory<ImageViewBindingAdapters> {
  @Override
  public ImageViewBindingAdapters get() {
    return newInstance();
  }

  public static ImageViewBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageViewBindingAdapters newInstance() {
    return new ImageViewBindingAdapters();
  }

  /**
   * The JVM builds this instance once, when create() first loads the holder class.
   */
  private static final class InstanceHolder {
    static final ImageViewBindingAdapters_Factory INSTANCE = new ImageViewBindingAdapters_Factory();
  }
}
