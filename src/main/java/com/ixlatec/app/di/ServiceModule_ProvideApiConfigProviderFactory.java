/*
 * Builds an ApiConfigProvider from an Android Context and a FireBaseRemoteConfig by delegating to
 * ServiceModule.provideApiConfigProvider. The two providers are resolved again on every get()
 * call, and the result is returned only if it is non-null.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.config.service.ApiConfigProvider;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideApiConfigProviderFactory implements Factory<ApiConfigProvider> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FireBaseRemoteConfig> remoteConfigProvider;

  public ServiceModule_ProvideApiConfigProviderFactory(ServiceModule module,
      Provider<Context> contextProvider, Provider<FireBaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ApiConfigProvider get() {
    // Resolves the Context provider before the remote-config provider, then passes both values to
    // the static method.
    return provideApiConfigProvider(module, contextProvider.get(), remoteConfigProvider.get());
  }

  public static ServiceModule_ProvideApiConfigProviderFactory create(ServiceModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FireBaseRemoteConfig> remoteConfigProvider) {
    // Adapts the javax.inject.Provider arguments with Providers.asDaggerProvider so they fit the
    // constructor's dagger.internal.Provider parameters.
    return new ServiceModule_ProvideApiConfigProviderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(remoteConfigProvider));
  }

  public static ServiceModule_ProvideApiConfigProviderFactory create(ServiceModule module,
      Provider<Context> contextProvider, Provider<FireBaseRemoteConfig> remoteConfigProvider) {
    return new ServiceModule_ProvideApiConfigProviderFactory(module, contextProvider, remoteConfigProvider);
  }

  public static ApiConfigProvider provideApiConfigProvider(ServiceModule instance, Context context,
      FireBaseRemoteConfig remoteConfig) {
    // Throws a NullPointerException if the module method returns null rather than passing null on
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfigProvider(context, remoteConfig));
  }
}
