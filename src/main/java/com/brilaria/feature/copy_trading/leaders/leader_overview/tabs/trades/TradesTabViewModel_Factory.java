/*
 * Builds TradesTabViewModel objects from two use cases, traded instruments and leader lookup,
 * taken from injected providers. A caller gets a factory through a create overload and calls get()
 * for each ViewModel. get() delegates to newInstance, which is the only place the constructor is
 * called.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades;

import com.brilaria.core.domain.leaders.GetLeaderTradedInstrumentsUseCase;
import com.brilaria.core.domain.leaders.GetLeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The only state is the two providers, final and set once in the constructor.
 */
public final class TradesTabViewModel_Factory implements Factory<TradesTabViewModel> {
  private final Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider;

  private final Provider<GetLeaderUseCase> getLeaderUseCaseProvider;

  public TradesTabViewModel_Factory(
      Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider,
      Provider<GetLeaderUseCase> getLeaderUseCaseProvider) {
    this.getLeaderTradedInstrumentsProvider = getLeaderTradedInstrumentsProvider;
    this.getLeaderUseCaseProvider = getLeaderUseCaseProvider;
  }

  /**
   * Asks the instruments provider first and then the leader provider. Each call returns a newly
   * constructed ViewModel.
   */
  @Override
  public TradesTabViewModel get() {
    return newInstance(getLeaderTradedInstrumentsProvider.get(), getLeaderUseCaseProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider to match the field type.
   */
  public static TradesTabViewModel_Factory create(
      javax.inject.Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider,
      javax.inject.Provider<GetLeaderUseCase> getLeaderUseCaseProvider) {
    return new TradesTabViewModel_Factory(Providers.asDaggerProvider(getLeaderTradedInstrumentsProvider), Providers.asDaggerProvider(getLeaderUseCaseProvider));
  }

  /**
   * Stores providers that already have the field type, without wrapping.
   */
  public static TradesTabViewModel_Factory create(
      Provider<GetLeaderTradedInstrumentsUseCase> getLeaderTradedInstrumentsProvider,
      Provider<GetLeaderUseCase> getLeaderUseCaseProvider) {
    return new TradesTabViewModel_Factory(getLeaderTradedInstrumentsProvider, getLeaderUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from use cases the caller already holds.
   */
  public static TradesTabViewModel newInstance(
      GetLeaderTradedInstrumentsUseCase getLeaderTradedInstrumentsUseCase,
      GetLeaderUseCase getLeaderUseCase) {
    return new TradesTabViewModel(getLeaderTradedInstrumentsUseCase, getLeaderUseCase);
  }
}
