/*
 * Supplies an AssetManager by handing the Context from its provider to AndroidModule.assetManager
 * each time get() is called.
 */
package com.ixlatec.app.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_AssetManagerFactory implements Factory<AssetManager> {
  private final AndroidModule module;

  private final Provider<Context> appProvider;

  public AndroidModule_AssetManagerFactory(AndroidModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AssetManager get() {
    // The Context is obtained per call, and this factory holds no AssetManager between requests.
    return assetManager(module, appProvider.get());
  }

  public static AndroidModule_AssetManagerFactory create(AndroidModule module,
      javax.inject.Provider<Context> appProvider) {
    // Adapts the javax.inject Context provider with Providers.asDaggerProvider.
    return new AndroidModule_AssetManagerFactory(module, Providers.asDaggerProvider(appProvider));
  }

  public static AndroidModule_AssetManagerFactory create(AndroidModule module,
      Provider<Context> appProvider) {
    return new AndroidModule_AssetManagerFactory(module, appProvider);
  }

  public static AssetManager assetManager(AndroidModule instance, Context app) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.assetManager(app));
  }
}
