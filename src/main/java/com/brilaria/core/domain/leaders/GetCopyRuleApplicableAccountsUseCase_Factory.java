/*
 * Builds GetCopyRuleApplicableAccountsUseCase objects for Dagger from two stored providers, one
 * for LeadersRepository and one for CoroutineDispatcher. A caller obtains the factory through a
 * create overload and then calls get(), which is the only place the dependencies are actually
 * looked up.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCopyRuleApplicableAccountsUseCase_Factory implements Factory<GetCopyRuleApplicableAccountsUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCopyRuleApplicableAccountsUseCase_Factory(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCopyRuleApplicableAccountsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked before the
    // dispatcher provider, and each call yields a new use case.
    return newInstance(leadersRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCopyRuleApplicableAccountsUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wrapping the javax.inject providers lets both create overloads share one constructor.
    return new GetCopyRuleApplicableAccountsUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCopyRuleApplicableAccountsUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCopyRuleApplicableAccountsUseCase_Factory(leadersRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the use case is constructed without any
   * provider involved.
   */
  public static GetCopyRuleApplicableAccountsUseCase newInstance(
      LeadersRepository leadersRepository, CoroutineDispatcher dispatcher) {
    return new GetCopyRuleApplicableAccountsUseCase(leadersRepository, dispatcher);
  }
}
