/*
 * Produces GetCopyRulesListUseCase objects on demand for Dagger, drawing a CopyRulesRepository and
 * a CoroutineDispatcher from providers kept in final fields. Construction of the factory goes
 * through one of the two create overloads, and each get resolves both providers and routes the
 * results through the static newInstance, which performs the actual new.
 */
package com.brilaria.core.domain.copy_rules;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCopyRulesListUseCase_Factory implements Factory<GetCopyRulesListUseCase> {
  /**
   * Fixed at construction; the factory holds the provider, not a resolved repository.
   */
  private final Provider<CopyRulesRepository> copyRulesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCopyRulesListUseCase_Factory(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.copyRulesRepositoryProvider = copyRulesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCopyRulesListUseCase get() {
    // Two calls yield two separate use cases, since both providers are resolved again and
    // newInstance always allocates.
    return newInstance(copyRulesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCopyRulesListUseCase_Factory create(
      javax.inject.Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Lets callers supply javax.inject providers; Providers.asDaggerProvider adapts each so the
    // field types stay dagger.internal.Provider.
    return new GetCopyRulesListUseCase_Factory(Providers.asDaggerProvider(copyRulesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCopyRulesListUseCase_Factory create(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCopyRulesListUseCase_Factory(copyRulesRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from already resolved values, bypassing the providers entirely.
   */
  public static GetCopyRulesListUseCase newInstance(CopyRulesRepository copyRulesRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCopyRulesListUseCase(copyRulesRepository, dispatcher);
  }
}
