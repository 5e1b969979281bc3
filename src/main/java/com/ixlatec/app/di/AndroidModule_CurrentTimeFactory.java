/*
 * Supplies CurrentTime from AndroidModule.currentTime, which takes no dependencies, so the factory
 * holds only the module and calls it on every get().
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.utils.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_CurrentTimeFactory implements Factory<CurrentTime> {
  private final AndroidModule module;

  public AndroidModule_CurrentTimeFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public CurrentTime get() {
    return currentTime(module);
  }

  public static AndroidModule_CurrentTimeFactory create(AndroidModule module) {
    return new AndroidModule_CurrentTimeFactory(module);
  }

  public static CurrentTime currentTime(AndroidModule instance) {
    // A null CurrentTime makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.currentTime());
  }
}
