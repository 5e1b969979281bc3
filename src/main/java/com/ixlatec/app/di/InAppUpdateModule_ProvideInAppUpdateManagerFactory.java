/*
 * Builds an InAppUpdateManager by resolving four dependencies and handing them to
 * InAppUpdateModule: an update-info use case, an Android Context, a CoroutineScope and a debug
 * flag. The instance get() path resolves each provider in argument order on every call. It then
 * delegates to the static provideInAppUpdateManager, which makes the module call and its null
 * check. Two create overloads accept either javax.inject or Dagger providers and end in the same
 * constructor.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.in_app_update.GetAppUpdateInfoUseCase;
import com.brilaria.core.domain.in_app_update.manager.InAppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class InAppUpdateModule_ProvideInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final InAppUpdateModule module;

  private final Provider<GetAppUpdateInfoUseCase> getAppUpdateInfoUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The flag is boxed here but passed on as a primitive boolean, so a provider yielding null would
   * throw NullPointerException on unboxing inside get().
   */
  private final Provider<Boolean> isDebugProvider;

  public InAppUpdateModule_ProvideInAppUpdateManagerFactory(InAppUpdateModule module,
      Provider<GetAppUpdateInfoUseCase> getAppUpdateInfoUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.getAppUpdateInfoUseCaseProvider = getAppUpdateInfoUseCaseProvider;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // Providers are queried left to right, so the use case is resolved before the context, scope
    // and flag; no result is kept between calls.
    return provideInAppUpdateManager(module, getAppUpdateInfoUseCaseProvider.get(), contextProvider.get(), coroutineScopeProvider.get(), isDebugProvider.get());
  }

  public static InAppUpdateModule_ProvideInAppUpdateManagerFactory create(InAppUpdateModule module,
      javax.inject.Provider<GetAppUpdateInfoUseCase> getAppUpdateInfoUseCaseProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<Boolean> isDebugProvider) {
    // Each javax provider is wrapped on its own, and the factory then behaves as if the other
    // overload had been given Dagger providers.
    return new InAppUpdateModule_ProvideInAppUpdateManagerFactory(module, Providers.asDaggerProvider(getAppUpdateInfoUseCaseProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(isDebugProvider));
  }

  public static InAppUpdateModule_ProvideInAppUpdateManagerFactory create(InAppUpdateModule module,
      Provider<GetAppUpdateInfoUseCase> getAppUpdateInfoUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Boolean> isDebugProvider) {
    return new InAppUpdateModule_ProvideInAppUpdateManagerFactory(module, getAppUpdateInfoUseCaseProvider, contextProvider, coroutineScopeProvider, isDebugProvider);
  }

  public static InAppUpdateManager provideInAppUpdateManager(InAppUpdateModule module,
      GetAppUpdateInfoUseCase getAppUpdateInfoUseCase, Context context, CoroutineScope scope,
      boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(module.provideInAppUpdateManager(getAppUpdateInfoUseCase, context, scope, isDebug));
  }
}
