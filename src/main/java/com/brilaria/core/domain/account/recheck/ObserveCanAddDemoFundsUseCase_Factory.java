/*
 * Dagger factory that creates ObserveCanAddDemoFundsUseCase instances. get() pulls an
 * ObserveAccountBalanceEquityUseCase and a CoroutineDispatcher from the two providers and passes
 * both to newInstance. newInstance calls the use case's constructor, so each get() yields a new
 * use case. Both create overloads build the factory, and the javax.inject form is first adapted to
 * Dagger providers. newInstance can also be called directly by code that already holds both
 * dependencies.
 */
package com.brilaria.core.domain.account.recheck;

import com.brilaria.core.domain.balance.usecase.ObserveAccountBalanceEquityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveCanAddDemoFundsUseCase_Factory implements Factory<ObserveCanAddDemoFundsUseCase> {
    /**
     * Resolved on every get(); whether the same equity use case is reused depends on how this
     * provider is scoped.
     */
    private final Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider;

    /**
     * Supplies the coroutine dispatcher handed to the use case's constructor.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public ObserveCanAddDemoFundsUseCase_Factory(
            Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.observeAccountBalanceEquityUseCaseProvider = observeAccountBalanceEquityUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ObserveCanAddDemoFundsUseCase get() {
        // Both dependencies are resolved in this call, in field order, before the use case is
        // constructed; the factory keeps neither value.
        return newInstance(observeAccountBalanceEquityUseCaseProvider.get(), dispatcherProvider.get());
    }

    public static ObserveCanAddDemoFundsUseCase_Factory create(
            javax.inject.Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
            javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
        // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, so the
        // factory only ever stores Dagger providers.
        return new ObserveCanAddDemoFundsUseCase_Factory(Providers.asDaggerProvider(observeAccountBalanceEquityUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider));
    }

    public static ObserveCanAddDemoFundsUseCase_Factory create(
            Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ObserveCanAddDemoFundsUseCase_Factory(observeAccountBalanceEquityUseCaseProvider, dispatcherProvider);
    }

    /**
     * Does no null checking of its own; arguments go straight to the ObserveCanAddDemoFundsUseCase
     * constructor.
     */
    public static ObserveCanAddDemoFundsUseCase newInstance(
            ObserveAccountBalanceEquityUseCase observeAccountBalanceEquityUseCase,
            CoroutineDispatcher dispatcher) {
        return new ObserveCanAddDemoFundsUseCase(observeAccountBalanceEquityUseCase, dispatcher);
    }
}
