/*
 * Supplies the Trustpilot URL String from DataModule's provideTrustpilotUrl, depending only on the
 * module; each get() calls the module again.
 */
package com.brilaria.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideTrustpilotUrlFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideTrustpilotUrlFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTrustpilotUrl(module);
  }

  public static DataModule_ProvideTrustpilotUrlFactory create(DataModule module) {
    return new DataModule_ProvideTrustpilotUrlFactory(module);
  }

  public static String provideTrustpilotUrl(DataModule instance) {
    // A null URL from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustpilotUrl());
  }
}
