/*
 * Produces GetInvestmentInputUseCase objects for Dagger using a CoroutineDispatcher provider and
 * an InvestmentRepository provider. The dispatcher comes first in every parameter list, matching
 * the order the use case constructor expects.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.investment.repository.InvestmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInvestmentInputUseCase_Factory implements Factory<GetInvestmentInputUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  public GetInvestmentInputUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  @Override
  public GetInvestmentInputUseCase get() {
    // The dispatcher is resolved before the repository here, and the result is a newly constructed
    // use case on every call rather than a cached one.
    return newInstance(dispatcherProvider.get(), investmentRepositoryProvider.get());
  }

  public static GetInvestmentInputUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InvestmentRepository> investmentRepositoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the
    // dispatcher-then-repository order.
    return new GetInvestmentInputUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(investmentRepositoryProvider));
  }

  public static GetInvestmentInputUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider) {
    return new GetInvestmentInputUseCase_Factory(dispatcherProvider, investmentRepositoryProvider);
  }

  /**
   * Direct construction path for already-resolved values; get() delegates to it after resolving
   * both providers.
   */
  public static GetInvestmentInputUseCase newInstance(CoroutineDispatcher dispatcher,
      InvestmentRepository investmentRepository) {
    return new GetInvestmentInputUseCase(dispatcher, investmentRepository);
  }
}
