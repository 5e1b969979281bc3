/*
 * Builds DeleteCopyRuleLeaderUseCase instances for Dagger from a CopyRulesRepository provider and
 * a CoroutineDispatcher provider held as fields. Callers obtain the factory through create, then
 * call get, which resolves both providers and forwards their values to newInstance; newInstance
 * can also be called alone when the two values are already at hand.
 */
package com.brilaria.core.domain.copy_rules;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteCopyRuleLeaderUseCase_Factory implements Factory<DeleteCopyRuleLeaderUseCase> {
  /**
   * Stored once and never reassigned; get reads from this provider each time it runs.
   */
  private final Provider<CopyRulesRepository> copyRulesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteCopyRuleLeaderUseCase_Factory(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.copyRulesRepositoryProvider = copyRulesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteCopyRuleLeaderUseCase get() {
    // Not a singleton: every call resolves both providers afresh and constructs another use case
    // object.
    return newInstance(copyRulesRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Adapts plain javax.inject providers via Providers.asDaggerProvider, while the overload below
   * passes dagger.internal providers through unchanged.
   */
  public static DeleteCopyRuleLeaderUseCase_Factory create(
      javax.inject.Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteCopyRuleLeaderUseCase_Factory(Providers.asDaggerProvider(copyRulesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static DeleteCopyRuleLeaderUseCase_Factory create(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteCopyRuleLeaderUseCase_Factory(copyRulesRepositoryProvider, dispatcherProvider);
  }

  public static DeleteCopyRuleLeaderUseCase newInstance(CopyRulesRepository copyRulesRepository,
      CoroutineDispatcher dispatcher) {
    // Calls the use case constructor with the repository first and the dispatcher second, matching
    // its parameter order.
    return new DeleteCopyRuleLeaderUseCase(copyRulesRepository, dispatcher);
  }
}
