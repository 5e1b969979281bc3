/*
 * Supplies the release version name String straight from AppModule.provideReleaseVersionName,
 * which takes no inputs, on each get() call.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReleaseVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideReleaseVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideReleaseVersionName(module);
  }

  public static AppModule_ProvideReleaseVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideReleaseVersionNameFactory(module);
  }

  public static String provideReleaseVersionName(AppModule instance) {
    // Rejects a null name with NullPointerException, so the String this binding yields is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseVersionName());
  }
}
