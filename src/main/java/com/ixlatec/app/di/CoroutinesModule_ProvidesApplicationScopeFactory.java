/*
 * Supplies an application CoroutineScope from the shared CoroutinesModule.INSTANCE, using a
 * CoroutineDispatcher resolved from its provider. Unlike the other module factories here, it holds
 * no module field, because the module method is reached through that static instance. get()
 * resolves the dispatcher on each call and delegates to the static providesApplicationScope.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CoroutinesModule_ProvidesApplicationScopeFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesApplicationScope(defaultDispatcherProvider.get());
  }

  public static CoroutinesModule_ProvidesApplicationScopeFactory create(
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CoroutinesModule_ProvidesApplicationScopeFactory(Providers.asDaggerProvider(defaultDispatcherProvider));
  }

  public static CoroutinesModule_ProvidesApplicationScopeFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CoroutinesModule_ProvidesApplicationScopeFactory(defaultDispatcherProvider);
  }

  public static CoroutineScope providesApplicationScope(CoroutineDispatcher defaultDispatcher) {
    // The scope returned by the module is null-checked, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesApplicationScope(defaultDispatcher));
  }
}
