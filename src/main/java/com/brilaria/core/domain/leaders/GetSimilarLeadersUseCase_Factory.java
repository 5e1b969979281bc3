/*
 * Supplies GetSimilarLeadersUseCase objects to Dagger, drawing on both the leaders and the
 * investment repositories plus a CoroutineDispatcher. The three providers are stored at
 * construction and resolved together in get(), which hands the values to newInstance in the order
 * the use case constructor declares.
 */
package com.brilaria.core.domain.leaders;

import com.brilaria.core.domain.investment.repository.InvestmentRepository;
import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSimilarLeadersUseCase_Factory implements Factory<GetSimilarLeadersUseCase> {
  private final Provider<LeadersRepository> leadersRepositoryProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSimilarLeadersUseCase_Factory(Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.leadersRepositoryProvider = leadersRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSimilarLeadersUseCase get() {
    // Arguments evaluate left to right, so the leaders repository is resolved first, then the
    // investment repository, then the dispatcher, and each call constructs a new use case.
    return newInstance(leadersRepositoryProvider.get(), investmentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSimilarLeadersUseCase_Factory create(
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider,
      javax.inject.Provider<InvestmentRepository> investmentRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Converts all three javax.inject providers with Providers.asDaggerProvider, keeping the same
    // order as the constructor.
    return new GetSimilarLeadersUseCase_Factory(Providers.asDaggerProvider(leadersRepositoryProvider), Providers.asDaggerProvider(investmentRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetSimilarLeadersUseCase_Factory create(
      Provider<LeadersRepository> leadersRepositoryProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSimilarLeadersUseCase_Factory(leadersRepositoryProvider, investmentRepositoryProvider, dispatcherProvider);
  }

  public static GetSimilarLeadersUseCase newInstance(LeadersRepository leadersRepository,
      InvestmentRepository investmentRepository, CoroutineDispatcher dispatcher) {
    // Parameter order here must match the use case constructor; the two repository types differ,
    // so swapping them would fail to compile rather than misroute a value.
    return new GetSimilarLeadersUseCase(leadersRepository, investmentRepository, dispatcher);
  }
}
