/*
 * Supplies a PackageManager by resolving a Context and passing it to DataModule's
 * providePackageManager. Either create overload builds the factory; the javax.inject variant first
 * adapts its provider with Providers.asDaggerProvider. No instance is kept, so every get() calls
 * the module again with a freshly resolved Context.
 */
package com.brilaria.data.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePackageManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // Delegates to the static method so that callers holding a Context can obtain the same result
    // without building a factory.
    return providePackageManager(module, contextProvider.get());
  }

  public static DataModule_ProvidePackageManagerFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DataModule_ProvidePackageManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DataModule_ProvidePackageManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(DataModule instance, Context context) {
    // A null PackageManager from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(context));
  }
}
