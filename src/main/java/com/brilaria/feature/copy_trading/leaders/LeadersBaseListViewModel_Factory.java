/*
 * Builds LeadersBaseListViewModel instances for the dependency-injection graph from seven stored
 * providers, one per use case the view model's constructor needs. Each call to get() asks every
 * provider for its current value and passes the results, in constructor order, to newInstance, the
 * only place in this class that calls the constructor. The two create overloads differ only in the
 * provider type they accept. The javax.inject one wraps each argument with
 * Providers.asDaggerProvider, and the dagger.internal one passes the providers through unchanged.
 * The factory keeps no state beyond the providers, so separate get() calls share nothing the
 * factory holds.
 */
package com.brilaria.feature.copy_trading.leaders;

import com.brilaria.core.domain.leaders.FollowLeaderUseCase;
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase;
import com.brilaria.core.domain.leaders.GetLeadersFilterTypeFlowUseCase;
import com.brilaria.core.domain.leaders.GetLeadersUseCase;
import com.brilaria.core.domain.leaders.SetInvestmentInputUseCase;
import com.brilaria.core.domain.leaders.SetPrivateLeaderFilterUseCase;
import com.brilaria.core.domain.leaders.UnFollowLeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeadersBaseListViewModel_Factory implements Factory<LeadersBaseListViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get() resolves its dependencies at
   * that moment. The seven fields match the seven constructor parameters one to one.
   */
  private final Provider<GetLeadersUseCase> getLeadersUseCaseProvider;

  private final Provider<FollowLeaderUseCase> followLeaderUseCaseProvider;

  private final Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider;

  private final Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider;

  private final Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider;

  private final Provider<GetLeadersFilterTypeFlowUseCase> getLeadersFilterTypeFlowProvider;

  private final Provider<SetPrivateLeaderFilterUseCase> setPrivateLeaderFilterUseCaseProvider;

  /**
   * Every parameter has a distinct type, so assigning a provider to the wrong field fails to
   * compile rather than wiring the wrong use case into the view model.
   */
  public LeadersBaseListViewModel_Factory(Provider<GetLeadersUseCase> getLeadersUseCaseProvider,
      Provider<FollowLeaderUseCase> followLeaderUseCaseProvider,
      Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider,
      Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider,
      Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      Provider<GetLeadersFilterTypeFlowUseCase> getLeadersFilterTypeFlowProvider,
      Provider<SetPrivateLeaderFilterUseCase> setPrivateLeaderFilterUseCaseProvider) {
    this.getLeadersUseCaseProvider = getLeadersUseCaseProvider;
    this.followLeaderUseCaseProvider = followLeaderUseCaseProvider;
    this.unFollowLeaderUseCaseProvider = unFollowLeaderUseCaseProvider;
    this.setInvestmentInputUseCaseProvider = setInvestmentInputUseCaseProvider;
    this.getInvestmentInputUseCaseProvider = getInvestmentInputUseCaseProvider;
    this.getLeadersFilterTypeFlowProvider = getLeadersFilterTypeFlowProvider;
    this.setPrivateLeaderFilterUseCaseProvider = setPrivateLeaderFilterUseCaseProvider;
  }

  @Override
  public LeadersBaseListViewModel get() {
    // All seven providers are queried on every call, so two calls yield two separate view models.
    // If any provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(getLeadersUseCaseProvider.get(), followLeaderUseCaseProvider.get(), unFollowLeaderUseCaseProvider.get(), setInvestmentInputUseCaseProvider.get(), getInvestmentInputUseCaseProvider.get(), getLeadersFilterTypeFlowProvider.get(), setPrivateLeaderFilterUseCaseProvider.get());
  }

  /**
   * Adapts javax.inject providers to Dagger's own Provider type before delegating to the
   * constructor. Callers that already hold dagger.internal providers use the overload below.
   */
  public static LeadersBaseListViewModel_Factory create(
      javax.inject.Provider<GetLeadersUseCase> getLeadersUseCaseProvider,
      javax.inject.Provider<FollowLeaderUseCase> followLeaderUseCaseProvider,
      javax.inject.Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider,
      javax.inject.Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider,
      javax.inject.Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      javax.inject.Provider<GetLeadersFilterTypeFlowUseCase> getLeadersFilterTypeFlowProvider,
      javax.inject.Provider<SetPrivateLeaderFilterUseCase> setPrivateLeaderFilterUseCaseProvider) {
    return new LeadersBaseListViewModel_Factory(Providers.asDaggerProvider(getLeadersUseCaseProvider), Providers.asDaggerProvider(followLeaderUseCaseProvider), Providers.asDaggerProvider(unFollowLeaderUseCaseProvider), Providers.asDaggerProvider(setInvestmentInputUseCaseProvider), Providers.asDaggerProvider(getInvestmentInputUseCaseProvider), Providers.asDaggerProvider(getLeadersFilterTypeFlowProvider), Providers.asDaggerProvider(setPrivateLeaderFilterUseCaseProvider));
  }

  /**
   * Passes the providers through exactly as given, with no wrapping.
   */
  public static LeadersBaseListViewModel_Factory create(
      Provider<GetLeadersUseCase> getLeadersUseCaseProvider,
      Provider<FollowLeaderUseCase> followLeaderUseCaseProvider,
      Provider<UnFollowLeaderUseCase> unFollowLeaderUseCaseProvider,
      Provider<SetInvestmentInputUseCase> setInvestmentInputUseCaseProvider,
      Provider<GetInvestmentInputUseCase> getInvestmentInputUseCaseProvider,
      Provider<GetLeadersFilterTypeFlowUseCase> getLeadersFilterTypeFlowProvider,
      Provider<SetPrivateLeaderFilterUseCase> setPrivateLeaderFilterUseCaseProvider) {
    return new LeadersBaseListViewModel_Factory(getLeadersUseCaseProvider, followLeaderUseCaseProvider, unFollowLeaderUseCaseProvider, setInvestmentInputUseCaseProvider, getInvestmentInputUseCaseProvider, getLeadersFilterTypeFlowProvider, setPrivateLeaderFilterUseCaseProvider);
  }

  /**
   * Being static, this lets callers build a view model from dependencies they have already
   * resolved, without a factory instance. A change to the constructor's parameters must be
   * mirrored here and in get().
   */
  public static LeadersBaseListViewModel newInstance(GetLeadersUseCase getLeadersUseCase,
      FollowLeaderUseCase followLeaderUseCase, UnFollowLeaderUseCase unFollowLeaderUseCase,
      SetInvestmentInputUseCase setInvestmentInputUseCase,
      GetInvestmentInputUseCase getInvestmentInputUseCase,
      GetLeadersFilterTypeFlowUseCase getLeadersFilterTypeFlowUseCase,
      SetPrivateLeaderFilterUseCase setPrivateLeaderFilterUseCase) {
    return new LeadersBaseListViewModel(getLeadersUseCase, followLeaderUseCase, unFollowLeaderUseCase, setInvestmentInputUseCase, getInvestmentInputUseCase, getLeadersFilterTypeFlowUseCase, setPrivateLeaderFilterUseCase);
  }
}
