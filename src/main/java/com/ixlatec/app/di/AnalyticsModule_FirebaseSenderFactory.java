/*
 * Dagger factory whose get() calls the no-argument AnalyticsModule.firebaseSender each time. It
 * fails with NullPointerException if that call returns null.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.firebase.FirebaseEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_FirebaseSenderFactory implements Factory<FirebaseEventLogger> {
  private final AnalyticsModule module;

  public AnalyticsModule_FirebaseSenderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseEventLogger get() {
    return firebaseSender(module);
  }

  public static AnalyticsModule_FirebaseSenderFactory create(AnalyticsModule module) {
    return new AnalyticsModule_FirebaseSenderFactory(module);
  }

  public static FirebaseEventLogger firebaseSender(AnalyticsModule instance) {
    // The null check covers the module's return value only.
    return Preconditions.checkNotNullFromProvides(instance.firebaseSender());
  }
}
