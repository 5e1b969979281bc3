/*
 * Supplies an AccountBannerObserver that RepositoryModule assembles from four use cases: formatted
 * account header data, the deposit action, the user name and whether demo funds can be added. The
 * factory stores the module and one provider per use case. get() resolves all four in that order
 * on each call and passes them to the static provideAccountsBannerObserver. That static method is
 * the one place the module is called and its result checked for null, so code that already holds
 * the use cases can also use it. The create overloads let callers pass either javax.inject or
 * Dagger providers.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.account.recheck.ObserveCanAddDemoFundsUseCase;
import com.brilaria.core.domain.account.repository.AccountBannerObserver;
import com.brilaria.core.domain.account.usecase.GetAccountDepositActionUseCase;
import com.brilaria.core.domain.balance.usecase.ObserveFormattedAccountHeaderDataUseCase;
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideAccountsBannerObserverFactory implements Factory<AccountBannerObserver> {
  private final RepositoryModule module;

  /**
   * Held as providers, so each use case is looked up only when get() is called, not when the
   * factory is built.
   */
  private final Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider;

  private final Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider;

  private final Provider<GetUserNameUseCase> getUserNameUseCaseProvider;

  private final Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider;

  public RepositoryModule_ProvideAccountsBannerObserverFactory(RepositoryModule module,
      Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider,
      Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider,
      Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider) {
    this.module = module;
    this.observeFormattedAccountHeaderDataUseCaseProvider = observeFormattedAccountHeaderDataUseCaseProvider;
    this.getAccountDepositActionUseCaseProvider = getAccountDepositActionUseCaseProvider;
    this.getUserNameUseCaseProvider = getUserNameUseCaseProvider;
    this.observeCanAddDemoFundsUseCaseProvider = observeCanAddDemoFundsUseCaseProvider;
  }

  @Override
  public AccountBannerObserver get() {
    // Resolution order matches the argument list: header data, deposit action, user name, then the
    // demo-funds check. A new observer is requested from the module each time.
    return provideAccountsBannerObserver(module, observeFormattedAccountHeaderDataUseCaseProvider.get(), getAccountDepositActionUseCaseProvider.get(), getUserNameUseCaseProvider.get(), observeCanAddDemoFundsUseCaseProvider.get());
  }

  public static RepositoryModule_ProvideAccountsBannerObserverFactory create(
      RepositoryModule module,
      javax.inject.Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider,
      javax.inject.Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider,
      javax.inject.Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      javax.inject.Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before reaching the
    // constructor, which accepts only Dagger providers.
    return new RepositoryModule_ProvideAccountsBannerObserverFactory(module, Providers.asDaggerProvider(observeFormattedAccountHeaderDataUseCaseProvider), Providers.asDaggerProvider(getAccountDepositActionUseCaseProvider), Providers.asDaggerProvider(getUserNameUseCaseProvider), Providers.asDaggerProvider(observeCanAddDemoFundsUseCaseProvider));
  }

  public static RepositoryModule_ProvideAccountsBannerObserverFactory create(
      RepositoryModule module,
      Provider<ObserveFormattedAccountHeaderDataUseCase> observeFormattedAccountHeaderDataUseCaseProvider,
      Provider<GetAccountDepositActionUseCase> getAccountDepositActionUseCaseProvider,
      Provider<GetUserNameUseCase> getUserNameUseCaseProvider,
      Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider) {
    // Dagger providers are passed through unchanged.
    return new RepositoryModule_ProvideAccountsBannerObserverFactory(module, observeFormattedAccountHeaderDataUseCaseProvider, getAccountDepositActionUseCaseProvider, getUserNameUseCaseProvider, observeCanAddDemoFundsUseCaseProvider);
  }

  public static AccountBannerObserver provideAccountsBannerObserver(RepositoryModule module,
      ObserveFormattedAccountHeaderDataUseCase observeFormattedAccountHeaderDataUseCase,
      GetAccountDepositActionUseCase getAccountDepositActionUseCase,
      GetUserNameUseCase getUserNameUseCase,
      ObserveCanAddDemoFundsUseCase observeCanAddDemoFundsUseCase) {
    // If the module returns null, NullPointerException is thrown instead of a null observer being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideAccountsBannerObserver(observeFormattedAccountHeaderDataUseCase, getAccountDepositActionUseCase, getUserNameUseCase, observeCanAddDemoFundsUseCase));
  }
}
