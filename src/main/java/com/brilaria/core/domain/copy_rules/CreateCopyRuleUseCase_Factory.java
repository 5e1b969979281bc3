/*
 * Supplies CreateCopyRuleUseCase objects to Dagger by taking a CopyRulesRepository and a
 * CoroutineDispatcher from two stored providers and passing them to the use case constructor. The
 * create overloads build the factory, and get hands off to the static newInstance, so container
 * lookups and direct construction share one constructor call.
 */
package com.brilaria.core.domain.copy_rules;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateCopyRuleUseCase_Factory implements Factory<CreateCopyRuleUseCase> {
  /**
   * The providers are final and set once in the constructor; their values are not cached, so get
   * queries them again on every call.
   */
  private final Provider<CopyRulesRepository> copyRulesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateCopyRuleUseCase_Factory(Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.copyRulesRepositoryProvider = copyRulesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateCopyRuleUseCase get() {
    // Each call returns a new use case, because newInstance always calls new; Java evaluates
    // arguments left to right, so the repository is requested before the dispatcher.
    return newInstance(copyRulesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreateCopyRuleUseCase_Factory create(
      javax.inject.Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor only
    // ever receives the dagger.internal type.
    return new CreateCopyRuleUseCase_Factory(Providers.asDaggerProvider(copyRulesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static CreateCopyRuleUseCase_Factory create(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateCopyRuleUseCase_Factory(copyRulesRepositoryProvider, dispatcherProvider);
  }

  public static CreateCopyRuleUseCase newInstance(CopyRulesRepository copyRulesRepository,
      CoroutineDispatcher dispatcher) {
    return new CreateCopyRuleUseCase(copyRulesRepository, dispatcher);
  }
}
