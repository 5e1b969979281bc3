/*
 * Builds AccountBannerObserverImpl objects for Dagger from four use cases supplied through
 * providers. The constructor stores the providers. get() pulls one value from each and passes them
 * to newInstance, which calls the constructor. The two create overloads differ only in the
 * provider type they accept, and javax.inject providers are first adapted with
 * Providers.asDaggerProvider.
 */
package com.brilaria.data.account.repository;

import com.brilaria.core.domain.account.recheck.ObserveCanAddDemoFundsUseCase;
import com.brilaria.core.domain.account.usecase.GetAccountDepositActionUseCase;
import com.brilaria.core.domain.balance.usecase.ObserveFormattedAccountHeaderDataUseCase;
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Nothing is cached here, so each get() call constructs a new AccountBannerObserverImpl. Whether
 * its dependencies are shared depends on what each provider returns.
 */
public final class AccountBannerObserverImpl_Factory implements Factory<AccountBannerObserverImpl> {
  /**
   * The factory keeps providers rather than their values, so each dependency is resolved only when
   * get() runs, not when the factory is built.
   */
  private final Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider;

  private final Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider;

  private final Provider<GetUserNameUseCase> getUserNameUseCaseProvider;

  private final Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider;

  public AccountBannerObserverImpl_Factory(
      Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider,
      Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider,
      Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider) {
    this.observeFormattedAccountHeaderDataUseCaseProvider = observeFormattedAccountHeaderDataUseCaseProvider;
    this.getAccountDepositActionUseCaseProvider = getAccountDepositActionUseCaseProvider;
    this.getUserNameUseCaseProvider = getUserNameUseCaseProvider;
    this.observeCanAddDemoFundsUseCaseProvider = observeCanAddDemoFundsUseCaseProvider;
  }

  @Override
  public AccountBannerObserverImpl get() {
    // Each provider is queried once per call, in the order the AccountBannerObserverImpl
    // constructor expects its parameters.
    return newInstance(observeFormattedAccountHeaderDataUseCaseProvider.get(), getAccountDepositActionUseCaseProvider.get(), getUserNameUseCaseProvider.get(), observeCanAddDemoFundsUseCaseProvider.get());
  }

  /**
   * This overload takes javax.inject.Provider arguments and wraps each one, so the fields hold
   * dagger.internal.Provider values.
   */
  public static AccountBannerObserverImpl_Factory create(
      javax.inject.Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider,
      javax.inject.Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider,
      javax.inject.Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      javax.inject.Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider) {
    return new AccountBannerObserverImpl_Factory(Providers.asDaggerProvider(observeFormattedAccountHeaderDataUseCaseProvider), Providers.asDaggerProvider(getAccountDepositActionUseCaseProvider), Providers.asDaggerProvider(getUserNameUseCaseProvider), Providers.asDaggerProvider(observeCanAddDemoFundsUseCaseProvider));
  }

  /**
   * This overload takes providers that already have the Dagger type and passes them through
   * unchanged.
   */
  public static AccountBannerObserverImpl_Factory create(
      Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider,
      Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider,
      Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider) {
    return new AccountBannerObserverImpl_Factory(observeFormattedAccountHeaderDataUseCaseProvider, getAccountDepositActionUseCaseProvider, getUserNameUseCaseProvider, observeCanAddDemoFundsUseCaseProvider);
  }

  /**
   * Builds one instance directly from ready values, bypassing the providers. get() delegates here,
   * so construction happens in one place.
   */
  public static AccountBannerObserverImpl newInstance(
      ObserveFormattedAccountHeaderDataUseCase observeFormattedAccountHeaderDataUseCase,
      GetAccountDepositActionUseCase getAccountDepositActionUseCase,
      GetUserNameUseCase getUserNameUseCase,
      ObserveCanAddDemoFundsUseCase observeCanAddDemoFundsUseCase) {
    return new AccountBannerObserverImpl(observeFormattedAccountHeaderDataUseCase, getAccountDepositActionUseCase, getUserNameUseCase, observeCanAddDemoFundsUseCase);
  }
}
