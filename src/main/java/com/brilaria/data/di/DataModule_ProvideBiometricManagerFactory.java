/*
 * Supplies a BiometricManager by taking a Context from its provider and passing it to DataModule's
 * provideBiometricManager. The two create overloads differ only in the provider type they accept;
 * the javax.inject one is wrapped into a Dagger provider first. Nothing here caches the result, so
 * each get() fetches the Context again and calls the module again.
 */
package com.brilaria.data.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideBiometricManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // The Context is resolved at call time rather than in the constructor, so this factory can be
    // built before the Context binding is ready.
    return provideBiometricManager(module, contextProvider.get());
  }

  public static DataModule_ProvideBiometricManagerFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DataModule_ProvideBiometricManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DataModule_ProvideBiometricManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideBiometricManagerFactory(module, contextProvider);
  }

  public static BiometricManager provideBiometricManager(DataModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricManager(context));
  }
}
