/*
 * Supplies CopyRuleDetailsViewModel instances to Dagger from four use-case providers: a traderroom
 * action URL lookup, detailed copy rule retrieval, pausing a copy rule and deleting a copy rule
 * leader. The constructor stores the providers. get() asks each provider for a value on every call
 * and hands the four values to newInstance, which calls the view model constructor with them in
 * the same positional order. The create overloads are entry points for Dagger or javax.inject
 * providers, while newInstance serves callers that already hold all the dependencies.
 */
package com.brilaria.feature.copy_trading.copy_rules;

import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase;
import com.brilaria.core.domain.copy_rules.DeleteCopyRuleLeaderUseCase;
import com.brilaria.core.domain.copy_rules.GetDetailedCopyRuleUseCase;
import com.brilaria.core.domain.copy_rules.PauseCopyRuleUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CopyRuleDetailsViewModel_Factory implements Factory<CopyRuleDetailsViewModel> {
    /**
     * This provider is typed for GetTraderroomActionUrlUseCase, and its value becomes the first
     * constructor argument of the view model.
     */
    private final Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider;

    private final Provider<GetDetailedCopyRuleUseCase> getDetailedCopyRuleUseCaseProvider;

    private final Provider<PauseCopyRuleUseCase> pauseCopyRuleUseCaseProvider;

    private final Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider;

    public CopyRuleDetailsViewModel_Factory(
            Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
            Provider<GetDetailedCopyRuleUseCase> getDetailedCopyRuleUseCaseProvider,
            Provider<PauseCopyRuleUseCase> pauseCopyRuleUseCaseProvider,
            Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider) {
        this.getDepositWithdrawalUseCaseProvider = getDepositWithdrawalUseCaseProvider;
        this.getDetailedCopyRuleUseCaseProvider = getDetailedCopyRuleUseCaseProvider;
        this.pauseCopyRuleUseCaseProvider = pauseCopyRuleUseCaseProvider;
        this.deleteCopyRuleLeaderUseCaseProvider = deleteCopyRuleLeaderUseCaseProvider;
    }

    @Override
    public CopyRuleDetailsViewModel get() {
        // Every call builds a new view model and asks each provider again. Whether the use cases
        // are shared between view models depends on how those providers are bound, not on this
        // factory.
        return newInstance(getDepositWithdrawalUseCaseProvider.get(),
                getDetailedCopyRuleUseCaseProvider.get(), pauseCopyRuleUseCaseProvider.get(),
                deleteCopyRuleLeaderUseCaseProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, because the constructor
     * only accepts dagger.internal.Provider values.
     */
    public static CopyRuleDetailsViewModel_Factory create(
            javax.inject.Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
            javax.inject.Provider<GetDetailedCopyRuleUseCase> getDetailedCopyRuleUseCaseProvider,
            javax.inject.Provider<PauseCopyRuleUseCase> pauseCopyRuleUseCaseProvider,
            javax.inject.Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider) {
        return new CopyRuleDetailsViewModel_Factory(Providers.asDaggerProvider(getDepositWithdrawalUseCaseProvider), Providers.asDaggerProvider(getDetailedCopyRuleUseCaseProvider), Providers.asDaggerProvider(pauseCopyRuleUseCaseProvider), Providers.asDaggerProvider(deleteCopyRuleLeaderUseCaseProvider));
    }

    public static CopyRuleDetailsViewModel_Factory create(
            Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
            Provider<GetDetailedCopyRuleUseCase> getDetailedCopyRuleUseCaseProvider,
            Provider<PauseCopyRuleUseCase> pauseCopyRuleUseCaseProvider,
            Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider) {
        return new CopyRuleDetailsViewModel_Factory(getDepositWithdrawalUseCaseProvider, getDetailedCopyRuleUseCaseProvider, pauseCopyRuleUseCaseProvider, deleteCopyRuleLeaderUseCaseProvider);
    }

    /**
     * The arguments are passed positionally, so they must arrive in the order the view model
     * constructor declares them.
     */
    public static CopyRuleDetailsViewModel newInstance(
            GetTraderroomActionUrlUseCase getTraderroomActionUrlUseCase,
            GetDetailedCopyRuleUseCase getDetailedCopyRuleUseCase,
            PauseCopyRuleUseCase pauseCopyRuleUseCase,
            DeleteCopyRuleLeaderUseCase deleteCopyRuleLeaderUseCase) {
        return new CopyRuleDetailsViewModel(getTraderroomActionUrlUseCase, getDetailedCopyRuleUseCase, pauseCopyRuleUseCase, deleteCopyRuleLeaderUseCase);
    }
}
