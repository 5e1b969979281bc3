/*
 * Supplies CopyRulesViewModel instances to Dagger from six providers: the copy rules list and
 * general info use cases, a traderroom action URL use case, a user name use case, a leader
 * deletion use case and a FlavorProvider. get() draws one value from each provider on every call
 * and hands them to newInstance, which calls the view model constructor positionally. The static
 * create overloads accept either Dagger or javax.inject providers and return a new factory each
 * time. newInstance is the path for callers that already hold all six dependencies.
 */
package com.brilaria.feature.copy_trading.copy_rules;

import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.copy_rules.DeleteCopyRuleLeaderUseCase;
import com.brilaria.core.domain.copy_rules.GetCopyRulesGeneralInfoUseCase;
import com.brilaria.core.domain.copy_rules.GetCopyRulesListUseCase;
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CopyRulesViewModel_Factory implements Factory<CopyRulesViewModel> {
    private final Provider<GetCopyRulesListUseCase> getCopyRulesListProvider;

    private final Provider<GetCopyRulesGeneralInfoUseCase> getCopyRulesGeneralInfoUseCaseProvider;

    /**
     * This provider is typed for GetTraderroomActionUrlUseCase. Its value is the third constructor
     * argument of the view model, matching the getTraderroomActionUrlUseCase parameter of
     * newInstance.
     */
    private final Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider;

    private final Provider<GetUserNameUseCase> getUserNameUseCaseProvider;

    private final Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider;

    /**
     * Provides a FlavorProvider instance, which is passed last to the view model as its
     * flavorConfig parameter.
     */
    private final Provider<FlavorProvider> flavorConfigProvider;

    public CopyRulesViewModel_Factory(Provider<GetCopyRulesListUseCase> getCopyRulesListProvider,
            Provider<GetCopyRulesGeneralInfoUseCase> getCopyRulesGeneralInfoUseCaseProvider,
            Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
            Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
            Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider,
            Provider<FlavorProvider> flavorConfigProvider) {
        this.getCopyRulesListProvider = getCopyRulesListProvider;
        this.getCopyRulesGeneralInfoUseCaseProvider = getCopyRulesGeneralInfoUseCaseProvider;
        this.getDepositWithdrawalUseCaseProvider = getDepositWithdrawalUseCaseProvider;
        this.getUserNameUseCaseProvider = getUserNameUseCaseProvider;
        this.deleteCopyRuleLeaderUseCaseProvider = deleteCopyRuleLeaderUseCaseProvider;
        this.flavorConfigProvider = flavorConfigProvider;
    }

    @Override
    public CopyRulesViewModel get() {
        // The providers are queried in field order on each call, so a new CopyRulesViewModel is
        // created every time. Whether the use cases are shared is decided by the provider
        // bindings.
        return newInstance(getCopyRulesListProvider.get(), getCopyRulesGeneralInfoUseCaseProvider.get(), getDepositWithdrawalUseCaseProvider.get(), getUserNameUseCaseProvider.get(), deleteCopyRuleLeaderUseCaseProvider.get(), flavorConfigProvider.get());
    }

    public static CopyRulesViewModel_Factory create(
            javax.inject.Provider<GetCopyRulesListUseCase> getCopyRulesListProvider,
            javax.inject.Provider<GetCopyRulesGeneralInfoUseCase> getCopyRulesGeneralInfoUseCaseProvider,
            javax.inject.Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
            javax.inject.Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
            javax.inject.Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider,
            javax.inject.Provider<FlavorProvider> flavorConfigProvider) {
        // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, because the
        // constructor stores only dagger.internal.Provider fields. The argument order here must
        // match the constructor.
        return new CopyRulesViewModel_Factory(Providers.asDaggerProvider(getCopyRulesListProvider), Providers.asDaggerProvider(getCopyRulesGeneralInfoUseCaseProvider), Providers.asDaggerProvider(getDepositWithdrawalUseCaseProvider), Providers.asDaggerProvider(getUserNameUseCaseProvider), Providers.asDaggerProvider(deleteCopyRuleLeaderUseCaseProvider), Providers.asDaggerProvider(flavorConfigProvider));
    }

    public static CopyRulesViewModel_Factory create(
            Provider<GetCopyRulesListUseCase> getCopyRulesListProvider,
            Provider<GetCopyRulesGeneralInfoUseCase> getCopyRulesGeneralInfoUseCaseProvider,
            Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
            Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
            Provider<DeleteCopyRuleLeaderUseCase> deleteCopyRuleLeaderUseCaseProvider,
            Provider<FlavorProvider> flavorConfigProvider) {
        return new CopyRulesViewModel_Factory(getCopyRulesListProvider, getCopyRulesGeneralInfoUseCaseProvider, getDepositWithdrawalUseCaseProvider, getUserNameUseCaseProvider, deleteCopyRuleLeaderUseCaseProvider, flavorConfigProvider);
    }

    /**
     * The six parameters are passed straight through in declared order. Since every parameter type
     * differs, misordering them would not compile, but their sequence must still track the view
     * model constructor.
     */
    public static CopyRulesViewModel newInstance(GetCopyRulesListUseCase getCopyRulesListUseCase,
            GetCopyRulesGeneralInfoUseCase getCopyRulesGeneralInfoUseCase,
            GetTraderroomActionUrlUseCase getTraderroomActionUrlUseCase,
            GetUserNameUseCase getUserNameUseCase,
            DeleteCopyRuleLeaderUseCase deleteCopyRuleLeaderUseCase, FlavorProvider flavorConfig) {
        return new CopyRulesViewModel(getCopyRulesListUseCase, getCopyRulesGeneralInfoUseCase, getTraderroomActionUrlUseCase, getUserNameUseCase, deleteCopyRuleLeaderUseCase, flavorConfig);
    }
}
