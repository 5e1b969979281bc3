/*
 * Supplies UpdateCopyRuleUseCase instances to Dagger from two injected providers, one for
 * CopyRulesRepository and one for CoroutineDispatcher. After a create overload builds the factory,
 * every get resolves both providers and delegates to the static newInstance, which calls the use
 * case constructor and can also be used directly with ready values.
 */
package com.brilaria.core.domain.copy_rules;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateCopyRuleUseCase_Factory implements Factory<UpdateCopyRuleUseCase> {
  private final Provider<CopyRulesRepository> copyRulesRepositoryProvider;

  /**
   * Final like the repository provider; its value is fetched anew on each get call.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateCopyRuleUseCase_Factory(Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.copyRulesRepositoryProvider = copyRulesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateCopyRuleUseCase get() {
    // Every call builds a separate use case, requesting the repository before the dispatcher.
    return newInstance(copyRulesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateCopyRuleUseCase_Factory create(
      javax.inject.Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers through Providers.asDaggerProvider; dagger.internal providers
    // go to the overload below without wrapping.
    return new UpdateCopyRuleUseCase_Factory(Providers.asDaggerProvider(copyRulesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static UpdateCopyRuleUseCase_Factory create(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateCopyRuleUseCase_Factory(copyRulesRepositoryProvider, dispatcherProvider);
  }

  public static UpdateCopyRuleUseCase newInstance(CopyRulesRepository copyRulesRepository,
      CoroutineDispatcher dispatcher) {
    // Constructs the use case from the repository and dispatcher in that order, matching the
    // constructor's parameters.
    return new UpdateCopyRuleUseCase(copyRulesRepository, dispatcher);
  }
}
