/*
 * Supplies a String from AndroidModule.provideBuildVersion, which needs no dependencies, calling
 * it on each get().
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideBuildVersionFactory implements Factory<String> {
  private final AndroidModule module;

  public AndroidModule_ProvideBuildVersionFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No value is remembered between calls.
    return provideBuildVersion(module);
  }

  public static AndroidModule_ProvideBuildVersionFactory create(AndroidModule module) {
    return new AndroidModule_ProvideBuildVersionFactory(module);
  }

  public static String provideBuildVersion(AndroidModule instance) {
    // A null String from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildVersion());
  }
}
