/*
 * Supplies the long from AndroidModule.debounceDefault as a boxed Long, calling the module on
 * every get().
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;

public final class AndroidModule_DebounceDefaultFactory implements Factory<Long> {
  private final AndroidModule module;

  public AndroidModule_DebounceDefaultFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return debounceDefault(module);
  }

  public static AndroidModule_DebounceDefaultFactory create(AndroidModule module) {
    return new AndroidModule_DebounceDefaultFactory(module);
  }

  /**
   * Returns the primitive, so no null check is needed; get() autoboxes it to Long.
   */
  public static long debounceDefault(AndroidModule instance) {
    return instance.debounceDefault();
  }
}
