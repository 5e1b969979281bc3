/*
 * Builds FilterViewModel objects for dependency injection from four providers: a currency symbol
 * string, a leaders total-count use case, a set-filter use case and a leaders repository. Each
 * get() resolves all four providers in that order and hands the results to newInstance, which
 * calls the FilterViewModel constructor. The javax.inject create overload wraps each provider with
 * Providers.asDaggerProvider, and the other overload passes them through unchanged.
 */
package com.brilaria.feature.copy_trading.leaders.filters;

import com.brilaria.core.domain.leaders.GetLeadersTotalCountUseCase;
import com.brilaria.core.domain.leaders.SetLeadersFilterUseCase;
import com.brilaria.core.domain.leaders.repository.LeadersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  /**
   * Providers are kept unresolved here, so nothing is fetched until get() is called.
   */
  private final Provider<String> currencySymbolProvider;

  private final Provider<GetLeadersTotalCountUseCase> getLeadersTotalCountProvider;

  private final Provider<SetLeadersFilterUseCase> setLeadersFilterUseCaseProvider;

  private final Provider<LeadersRepository> leadersRepositoryProvider;

  public FilterViewModel_Factory(Provider<String> currencySymbolProvider,
      Provider<GetLeadersTotalCountUseCase> getLeadersTotalCountProvider,
      Provider<SetLeadersFilterUseCase> setLeadersFilterUseCaseProvider,
      Provider<LeadersRepository> leadersRepositoryProvider) {
    this.currencySymbolProvider = currencySymbolProvider;
    this.getLeadersTotalCountProvider = getLeadersTotalCountProvider;
    this.setLeadersFilterUseCaseProvider = setLeadersFilterUseCaseProvider;
    this.leadersRepositoryProvider = leadersRepositoryProvider;
  }

  @Override
  public FilterViewModel get() {
    // A new FilterViewModel is constructed on every call, and the four arguments follow
    // constructor order. Because the currency symbol is the only String and the other three are
    // distinct types, a swapped argument fails to compile.
    return newInstance(currencySymbolProvider.get(), getLeadersTotalCountProvider.get(), setLeadersFilterUseCaseProvider.get(), leadersRepositoryProvider.get());
  }

  public static FilterViewModel_Factory create(
      javax.inject.Provider<String> currencySymbolProvider,
      javax.inject.Provider<GetLeadersTotalCountUseCase> getLeadersTotalCountProvider,
      javax.inject.Provider<SetLeadersFilterUseCase> setLeadersFilterUseCaseProvider,
      javax.inject.Provider<LeadersRepository> leadersRepositoryProvider) {
    return new FilterViewModel_Factory(Providers.asDaggerProvider(currencySymbolProvider), Providers.asDaggerProvider(getLeadersTotalCountProvider), Providers.asDaggerProvider(setLeadersFilterUseCaseProvider), Providers.asDaggerProvider(leadersRepositoryProvider));
  }

  public static FilterViewModel_Factory create(Provider<String> currencySymbolProvider,
      Provider<GetLeadersTotalCountUseCase> getLeadersTotalCountProvider,
      Provider<SetLeadersFilterUseCase> setLeadersFilterUseCaseProvider,
      Provider<LeadersRepository> leadersRepositoryProvider) {
    return new FilterViewModel_Factory(currencySymbolProvider, getLeadersTotalCountProvider, setLeadersFilterUseCaseProvider, leadersRepositoryProvider);
  }

  /**
   * Despite their Provider-suffixed names, the last three parameters are resolved instances, not
   * providers. The view model can be built with this method directly, without going through the
   * injection graph.
   */
  public static FilterViewModel newInstance(String currencySymbol,
      GetLeadersTotalCountUseCase getLeadersTotalCountProvider,
      SetLeadersFilterUseCase setLeadersFilterUseCaseProvider,
      LeadersRepository leadersRepositoryProvider) {
    return new FilterViewModel(currencySymbol, getLeadersTotalCountProvider, setLeadersFilterUseCaseProvider, leadersRepositoryProvider);
  }
}
