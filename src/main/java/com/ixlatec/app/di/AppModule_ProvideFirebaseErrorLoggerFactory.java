/*
 * Supplies a FirebaseErrorLogger by asking the held AppModule on each get() call; the module
 * method takes no inputs, so create only needs the module.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.firebase.FirebaseErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseErrorLoggerFactory implements Factory<FirebaseErrorLogger> {
  private final AppModule module;

  public AppModule_ProvideFirebaseErrorLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseErrorLogger get() {
    return provideFirebaseErrorLogger(module);
  }

  public static AppModule_ProvideFirebaseErrorLoggerFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseErrorLoggerFactory(module);
  }

  public static FirebaseErrorLogger provideFirebaseErrorLogger(AppModule instance) {
    // A null result from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseErrorLogger());
  }
}
