/*
 * Supplies FireBaseRemoteConfig by calling FirebaseRemoteConfigModule.fireBaseRemoteConfig with a
 * CoroutineScope taken from a provider on each get. The module instance and the scope provider are
 * fixed at construction. Either create overload builds the factory; the javax one first wraps the
 * provider with Providers.asDaggerProvider.
 */
package com.brilaria.remote_config.di;

import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class FirebaseRemoteConfigModule_FireBaseRemoteConfigFactory implements Factory<FireBaseRemoteConfig> {
  private final FirebaseRemoteConfigModule module;

  private final Provider<CoroutineScope> scopeProvider;

  public FirebaseRemoteConfigModule_FireBaseRemoteConfigFactory(
      FirebaseRemoteConfigModule module, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FireBaseRemoteConfig get() {
    return fireBaseRemoteConfig(module, scopeProvider.get());
  }

  public static FirebaseRemoteConfigModule_FireBaseRemoteConfigFactory create(
      FirebaseRemoteConfigModule module, javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new FirebaseRemoteConfigModule_FireBaseRemoteConfigFactory(module, Providers.asDaggerProvider(scopeProvider));
  }

  public static FirebaseRemoteConfigModule_FireBaseRemoteConfigFactory create(
      FirebaseRemoteConfigModule module, Provider<CoroutineScope> scopeProvider) {
    return new FirebaseRemoteConfigModule_FireBaseRemoteConfigFactory(module, scopeProvider);
  }

  /**
   * Static entry point for callers that already hold a scope. checkNotNullFromProvides throws if
   * the module method returns null, so a missing config fails here rather than later where it is
   * used.
   */
  public static FireBaseRemoteConfig fireBaseRemoteConfig(FirebaseRemoteConfigModule instance,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.fireBaseRemoteConfig(scope));
  }
}
