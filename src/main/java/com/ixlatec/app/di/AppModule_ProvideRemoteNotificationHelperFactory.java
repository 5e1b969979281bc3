/*
 * Supplies a RemoteNotificationHelper by resolving a Context from its provider and passing it to
 * AppModule.provideRemoteNotificationHelper. get() resolves the Context anew on each call. The
 * static provideRemoteNotificationHelper accepts an already resolved Context for callers that hold
 * one.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.ixlatec.app.remote_notification.RemoteNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideRemoteNotificationHelperFactory implements Factory<RemoteNotificationHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRemoteNotificationHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteNotificationHelper get() {
    return provideRemoteNotificationHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideRemoteNotificationHelperFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject.Provider as Dagger's internal Provider; the other overload stores the
    // given provider unchanged.
    return new AppModule_ProvideRemoteNotificationHelperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideRemoteNotificationHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRemoteNotificationHelperFactory(module, contextProvider);
  }

  public static RemoteNotificationHelper provideRemoteNotificationHelper(AppModule instance,
      Context context) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteNotificationHelper(context));
  }
}
