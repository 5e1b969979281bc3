/*
 * Dagger factory whose get() obtains FirebaseCrashlytics from the no-argument
 * AnalyticsModule.provideFirebaseCrashlytics. Each call goes to the module again. A null result
 * throws NullPointerException instead of being returned.
 */
package com.ixlatec.app.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseCrashlyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics(module);
  }

  public static AnalyticsModule_ProvideFirebaseCrashlyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(AnalyticsModule instance) {
    // The null check applies to whatever the module method returns on this call.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics());
  }
}
