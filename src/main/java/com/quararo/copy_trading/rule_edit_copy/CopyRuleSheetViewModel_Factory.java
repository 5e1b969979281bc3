/*
 * Builds CopyRuleSheetViewModel instances from seven providers: five use cases, an analytics
 * interactor and a String currency. Unlike the country picker factory, it implements Factory with
 * a no-argument get, because every constructor argument comes from the graph. Each get call asks
 * every provider for one value and passes the results, in constructor order, to newInstance, which
 * calls the constructor. The create overloads build the factory from either Dagger or javax.inject
 * providers.
 */
package com.quararo.copy_trading.rule_edit_copy;

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;
import com.brilaria.core.domain.copy_rules.CreateCopyRuleUseCase;
import com.brilaria.core.domain.copy_rules.UpdateCopyRuleUseCase;
import com.brilaria.core.domain.leaders.GetCopyRuleApplicableAccountsUseCase;
import com.brilaria.core.domain.leaders.GetLeaderApplicableAccountsUseCase;
import com.brilaria.core.domain.leaders.GetLeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CopyRuleSheetViewModel_Factory implements Factory<CopyRuleSheetViewModel> {
  private final Provider<CreateCopyRuleUseCase> createCopyRuleUseCaseProvider;

  private final Provider<UpdateCopyRuleUseCase> updateCopyRuleUseCaseProvider;

  private final Provider<GetLeaderUseCase> getLeaderUseCaseProvider;

  private final Provider<GetLeaderApplicableAccountsUseCase> getLeaderApplicableAccountsUseCaseProvider;

  private final Provider<GetCopyRuleApplicableAccountsUseCase> getCopyRuleApplicableAccountsUseCaseProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  /**
   * The currency comes from a String binding in the graph rather than from the caller, so its
   * value is whatever that binding supplies when get runs.
   */
  private final Provider<String> currencyProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called, so building the
   * factory never triggers use case or analytics construction.
   */
  public CopyRuleSheetViewModel_Factory(Provider<CreateCopyRuleUseCase> createCopyRuleUseCaseProvider,
      Provider<UpdateCopyRuleUseCase> updateCopyRuleUseCaseProvider,
      Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      Provider<GetLeaderApplicableAccountsUseCase> getLeaderApplicableAccountsUseCaseProvider,
      Provider<GetCopyRuleApplicableAccountsUseCase> getCopyRuleApplicableAccountsUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<String> currencyProvider) {
    this.createCopyRuleUseCaseProvider = createCopyRuleUseCaseProvider;
    this.updateCopyRuleUseCaseProvider = updateCopyRuleUseCaseProvider;
    this.getLeaderUseCaseProvider = getLeaderUseCaseProvider;
    this.getLeaderApplicableAccountsUseCaseProvider = getLeaderApplicableAccountsUseCaseProvider;
    this.getCopyRuleApplicableAccountsUseCaseProvider = getCopyRuleApplicableAccountsUseCaseProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.currencyProvider = currencyProvider;
  }

  /**
   * A new view model is built on every call, with each provider queried once, left to right in
   * field order. If any provider throws, newInstance is never reached and no view model is
   * created.
   */
  @Override
  public CopyRuleSheetViewModel get() {
    return newInstance(createCopyRuleUseCaseProvider.get(), updateCopyRuleUseCaseProvider.get(), getLeaderUseCaseProvider.get(), getLeaderApplicableAccountsUseCaseProvider.get(), getCopyRuleApplicableAccountsUseCaseProvider.get(), commonAnalyticsInteractorProvider.get(), currencyProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider before
   * reaching the constructor, so the fields hold Dagger Provider instances whichever overload was
   * used.
   */
  public static CopyRuleSheetViewModel_Factory create(
      javax.inject.Provider<CreateCopyRuleUseCase> createCopyRuleUseCaseProvider,
      javax.inject.Provider<UpdateCopyRuleUseCase> updateCopyRuleUseCaseProvider,
      javax.inject.Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      javax.inject.Provider<GetLeaderApplicableAccountsUseCase> getLeaderApplicableAccountsUseCaseProvider,
      javax.inject.Provider<GetCopyRuleApplicableAccountsUseCase> getCopyRuleApplicableAccountsUseCaseProvider,
      javax.inject.Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      javax.inject.Provider<String> currencyProvider) {
    return new CopyRuleSheetViewModel_Factory(Providers.asDaggerProvider(createCopyRuleUseCaseProvider), Providers.asDaggerProvider(updateCopyRuleUseCaseProvider), Providers.asDaggerProvider(getLeaderUseCaseProvider), Providers.asDaggerProvider(getLeaderApplicableAccountsUseCaseProvider), Providers.asDaggerProvider(getCopyRuleApplicableAccountsUseCaseProvider), Providers.asDaggerProvider(commonAnalyticsInteractorProvider), Providers.asDaggerProvider(currencyProvider));
  }

  /**
   * Overload for providers already of Dagger's type; they are stored as given, without wrapping.
   */
  public static CopyRuleSheetViewModel_Factory create(
      Provider<CreateCopyRuleUseCase> createCopyRuleUseCaseProvider,
      Provider<UpdateCopyRuleUseCase> updateCopyRuleUseCaseProvider,
      Provider<GetLeaderUseCase> getLeaderUseCaseProvider,
      Provider<GetLeaderApplicableAccountsUseCase> getLeaderApplicableAccountsUseCaseProvider,
      Provider<GetCopyRuleApplicableAccountsUseCase> getCopyRuleApplicableAccountsUseCaseProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<String> currencyProvider) {
    return new CopyRuleSheetViewModel_Factory(createCopyRuleUseCaseProvider, updateCopyRuleUseCaseProvider, getLeaderUseCaseProvider, getLeaderApplicableAccountsUseCaseProvider, getCopyRuleApplicableAccountsUseCaseProvider, commonAnalyticsInteractorProvider, currencyProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers entirely; it only forwards
   * the seven arguments to the constructor in the same order, adding no checks of its own.
   */
  public static CopyRuleSheetViewModel newInstance(CreateCopyRuleUseCase createCopyRuleUseCase,
      UpdateCopyRuleUseCase updateCopyRuleUseCase, GetLeaderUseCase getLeaderUseCase,
      GetLeaderApplicableAccountsUseCase getLeaderApplicableAccountsUseCase,
      GetCopyRuleApplicableAccountsUseCase getCopyRuleApplicableAccountsUseCase,
      CommonAnalyticsInteractor commonAnalyticsInteractor, String currency) {
    return new CopyRuleSheetViewModel(createCopyRuleUseCase, updateCopyRuleUseCase, getLeaderUseCase, getLeaderApplicableAccountsUseCase, getCopyRuleApplicableAccountsUseCase, commonAnalyticsInteractor, currency);
  }
}
