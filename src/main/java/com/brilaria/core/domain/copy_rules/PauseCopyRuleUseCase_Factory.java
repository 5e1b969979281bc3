/*
 * Gives Dagger PauseCopyRuleUseCase objects by resolving a CopyRulesRepository provider and a
 * CoroutineDispatcher provider and feeding the values into the use case constructor. The factory
 * is made through create, get resolves both providers on every call, and the static newInstance
 * does the construction for get as well as for callers holding plain values.
 */
package com.brilaria.core.domain.copy_rules;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PauseCopyRuleUseCase_Factory implements Factory<PauseCopyRuleUseCase> {
  /**
   * Set once; get pulls a repository from it for each new use case.
   */
  private final Provider<CopyRulesRepository> copyRulesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PauseCopyRuleUseCase_Factory(Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.copyRulesRepositoryProvider = copyRulesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PauseCopyRuleUseCase get() {
    // No caching takes place: each call asks both providers again and returns a fresh instance.
    return newInstance(copyRulesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PauseCopyRuleUseCase_Factory create(
      javax.inject.Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps both javax.inject arguments with Providers.asDaggerProvider so they match the
    // constructor's dagger.internal parameters.
    return new PauseCopyRuleUseCase_Factory(Providers.asDaggerProvider(copyRulesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static PauseCopyRuleUseCase_Factory create(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PauseCopyRuleUseCase_Factory(copyRulesRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without the factory: given a repository and a dispatcher, it returns a new use case at
   * once.
   */
  public static PauseCopyRuleUseCase newInstance(CopyRulesRepository copyRulesRepository,
      CoroutineDispatcher dispatcher) {
    return new PauseCopyRuleUseCase(copyRulesRepository, dispatcher);
  }
}
