/*
 * Builds an AuthorizationStore from a Context, an AccessManager and a FirebaseCrashlytics instance
 * by delegating to ServiceModule.provideAuthorizationStore. Each get() call resolves the three
 * providers afresh, and the result is rejected if it is null.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.core.domain.check.AccessManager;
import com.brilaria.data.auth.storage.AuthorizationStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideAuthorizationStoreFactory implements Factory<AuthorizationStore> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccessManager> accessManagerProvider;

  /**
   * Provides the FirebaseCrashlytics instance, which is handed to the store together with the
   * Context and AccessManager.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ServiceModule_ProvideAuthorizationStoreFactory(ServiceModule module,
      Provider<Context> contextProvider, Provider<AccessManager> accessManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public AuthorizationStore get() {
    // Resolves the providers in the order context, access manager, crashlytics, and does so on
    // every call because this class keeps no instance.
    return provideAuthorizationStore(module, contextProvider.get(), accessManagerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static ServiceModule_ProvideAuthorizationStoreFactory create(ServiceModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AccessManager> accessManagerProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Adapts the javax.inject.Provider arguments so they match the constructor's
    // dagger.internal.Provider parameter types.
    return new ServiceModule_ProvideAuthorizationStoreFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(accessManagerProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider));
  }

  public static ServiceModule_ProvideAuthorizationStoreFactory create(ServiceModule module,
      Provider<Context> contextProvider, Provider<AccessManager> accessManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ServiceModule_ProvideAuthorizationStoreFactory(module, contextProvider, accessManagerProvider, firebaseCrashlyticsProvider);
  }

  public static AuthorizationStore provideAuthorizationStore(ServiceModule instance, Context context,
      AccessManager accessManager, FirebaseCrashlytics firebaseCrashlytics) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationStore(context, accessManager, firebaseCrashlytics));
  }
}
