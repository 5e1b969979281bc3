/*
 * Creates GetDetailedCopyRuleUseCase instances for Dagger using a CopyRulesRepository provider and
 * a CoroutineDispatcher provider captured by the constructor. A create overload makes the factory;
 * get then fetches the current repository and dispatcher and passes them to the static
 * newInstance, which constructs the use case and is also callable without any provider.
 */
package com.brilaria.core.domain.copy_rules;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDetailedCopyRuleUseCase_Factory implements Factory<GetDetailedCopyRuleUseCase> {
  private final Provider<CopyRulesRepository> copyRulesRepositoryProvider;

  /**
   * Kept alongside the repository provider; both are queried only when get runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDetailedCopyRuleUseCase_Factory(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.copyRulesRepositoryProvider = copyRulesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDetailedCopyRuleUseCase get() {
    // Resolution order is repository then dispatcher, and the result is always a newly constructed
    // use case.
    return newInstance(copyRulesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDetailedCopyRuleUseCase_Factory create(
      javax.inject.Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Converts javax.inject providers with Providers.asDaggerProvider; the overload that follows
    // takes dagger.internal providers as they are.
    return new GetDetailedCopyRuleUseCase_Factory(Providers.asDaggerProvider(copyRulesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetDetailedCopyRuleUseCase_Factory create(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDetailedCopyRuleUseCase_Factory(copyRulesRepositoryProvider, dispatcherProvider);
  }

  public static GetDetailedCopyRuleUseCase newInstance(CopyRulesRepository copyRulesRepository,
      CoroutineDispatcher dispatcher) {
    // Argument order mirrors the use case constructor: repository, then dispatcher.
    return new GetDetailedCopyRuleUseCase(copyRulesRepository, dispatcher);
  }
}
