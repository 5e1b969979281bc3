/*
 * Provides SetInvestmentInputUseCase instances to Dagger from a CoroutineDispatcher provider and
 * an InvestmentRepository provider. The dispatcher is listed first in the constructor, both create
 * overloads and newInstance, and lookups are deferred until get() runs.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.investment.repository.InvestmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetInvestmentInputUseCase_Factory implements Factory<SetInvestmentInputUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  public SetInvestmentInputUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public SetInvestmentInputUseCase get() {
    // Resolves the dispatcher and then the repository on each call and returns a newly constructed
    // use case, so nothing is reused between calls.
    return newInstance(dispatcherProvider.get(), investmentRepositoryProvider.get());
  }

  public static SetInvestmentInputUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InvestmentRepository> investmentRepositoryProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider to the
    // dagger.internal.Provider type the constructor takes.
    return new SetInvestmentInputUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(investmentRepositoryProvider));
  }

  public static SetInvestmentInputUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new SetInvestmentInputUseCase_Factory(dispatcherProvider, investmentRepositoryProvider);
  }

  public static SetInvestmentInputUseCase newInstance(CoroutineDispatcher dispatcher,
      InvestmentRepository investmentRepository) {
    // The same construction path get() uses, exposed for callers that already have both values.
    return new SetInvestmentInputUseCase(dispatcher, investmentRepository);
  }
}
