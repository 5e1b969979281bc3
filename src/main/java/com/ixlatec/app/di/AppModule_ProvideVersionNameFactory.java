/*
 * Supplies a version name String by passing a Context from its provider to
 * AppModule.provideVersionName, calling the module afresh on each get().
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideVersionNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideVersionNameFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved before the module call, on every invocation.
    return provideVersionName(module, contextProvider.get());
  }

  public static AppModule_ProvideVersionNameFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject.Provider to Dagger's internal Provider before storing it.
    return new AppModule_ProvideVersionNameFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideVersionNameFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVersionNameFactory(module, contextProvider);
  }

  public static String provideVersionName(AppModule instance, Context context) {
    // A null name from the module raises NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName(context));
  }
}
