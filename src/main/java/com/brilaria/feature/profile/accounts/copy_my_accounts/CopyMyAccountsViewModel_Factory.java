/*
 * Builds CopyMyAccountsViewModel instances for Dagger from nine account use-case providers. A
 * caller first gets a factory from one of the two create overloads, which differ only in whether
 * the providers are javax.inject or Dagger's own type. get() then reads every provider once and
 * hands the results to newInstance, which calls the constructor. No instance is cached, so each
 * get() yields a new view model.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts;

import com.brilaria.core.domain.account.usecase.ArchiveAccountUseCase;
import com.brilaria.core.domain.account.usecase.GetArchivedAccountsOverviewUseCase;
import com.brilaria.core.domain.account.usecase.GetCopyTradingAccountsOverviewUseCase;
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase;
import com.brilaria.core.domain.account.usecase.RemoveAccountFromFavouritesUseCase;
import com.brilaria.core.domain.account.usecase.SetAccountAsFavouriteUseCase;
import com.brilaria.core.domain.account.usecase.SetAccountNameUseCase;
import com.brilaria.core.domain.account.usecase.UnarchiveAccountUseCase;
import com.brilaria.core.domain.account.usecase.UpdateAccountsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Factory so that Dagger can call get() whenever a CopyMyAccountsViewModel is
 * requested.
 */
public final class CopyMyAccountsViewModel_Factory implements Factory<CopyMyAccountsViewModel> {
  /**
   * Each field keeps the provider rather than a value, so the use cases are resolved at get() time
   * instead of when the factory is built.
   */
  private final Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider;

  /**
   * Provider for the copy-trading overview use case, passed second to the constructor.
   */
  private final Provider<GetCopyTradingAccountsOverviewUseCase> getCopyTradingAccountsUseCaseProvider;

  /**
   * Holds the GetTraderroomActionUrlUseCase provider, which is passed third to the constructor.
   */
  private final Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider;

  /**
   * The archive and unarchive providers are passed fourth and fifth, in that order.
   */
  private final Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider;

  private final Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider;

  /**
   * Sixth constructor argument, the UpdateAccountsUseCase provider.
   */
  private final Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider;

  /**
   * The name, favourite and remove-favourite providers follow as the seventh, eighth and ninth
   * arguments.
   */
  private final Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider;

  private final Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider;

  private final Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider;

  /**
   * Stores the nine providers as given, with no null checks. A null provider throws
   * NullPointerException only when get() calls it.
   */
  public CopyMyAccountsViewModel_Factory(
      Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider,
      Provider<GetCopyTradingAccountsOverviewUseCase> getCopyTradingAccountsUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider,
      Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider,
      Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider,
      Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider,
      Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider) {
    this.getArchivedAccountsOverviewUseCaseProvider = getArchivedAccountsOverviewUseCaseProvider;
    this.getCopyTradingAccountsUseCaseProvider = getCopyTradingAccountsUseCaseProvider;
    this.getDepositWithdrawalUseCaseProvider = getDepositWithdrawalUseCaseProvider;
    this.archiveMyAccountUseCaseProvider = archiveMyAccountUseCaseProvider;
    this.unarchiveMyAccountUseCaseProvider = unarchiveMyAccountUseCaseProvider;
    this.updateMyAccountsUseCaseProvider = updateMyAccountsUseCaseProvider;
    this.setMyAccountNameUseCaseProvider = setMyAccountNameUseCaseProvider;
    this.setAccountAsFavouriteUseCaseProvider = setAccountAsFavouriteUseCaseProvider;
    this.removeAccountFromFavouritesUseCaseProvider = removeAccountFromFavouritesUseCaseProvider;
  }

  @Override
  public CopyMyAccountsViewModel get() {
    // The providers are read left to right in parameter order, with one get() each. If any
    // provider throws, no view model is built and the exception propagates.
    return newInstance(getArchivedAccountsOverviewUseCaseProvider.get(), getCopyTradingAccountsUseCaseProvider.get(), getDepositWithdrawalUseCaseProvider.get(), archiveMyAccountUseCaseProvider.get(), unarchiveMyAccountUseCaseProvider.get(), updateMyAccountsUseCaseProvider.get(), setMyAccountNameUseCaseProvider.get(), setAccountAsFavouriteUseCaseProvider.get(), removeAccountFromFavouritesUseCaseProvider.get());
  }

  /**
   * javax.inject overload: each provider is wrapped with Providers.asDaggerProvider, so the
   * constructor receives Dagger's Provider type.
   */
  public static CopyMyAccountsViewModel_Factory create(
      javax.inject.Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider,
      javax.inject.Provider<GetCopyTradingAccountsOverviewUseCase> getCopyTradingAccountsUseCaseProvider,
      javax.inject.Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      javax.inject.Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider,
      javax.inject.Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider,
      javax.inject.Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider,
      javax.inject.Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      javax.inject.Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider,
      javax.inject.Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider) {
    // The nine wrappers keep the parameter order. Every parameter has a distinct use-case type, so
    // a swapped argument fails to compile rather than sending a dependency to the wrong place.
    return new CopyMyAccountsViewModel_Factory(Providers.asDaggerProvider(getArchivedAccountsOverviewUseCaseProvider), Providers.asDaggerProvider(getCopyTradingAccountsUseCaseProvider), Providers.asDaggerProvider(getDepositWithdrawalUseCaseProvider), Providers.asDaggerProvider(archiveMyAccountUseCaseProvider), Providers.asDaggerProvider(unarchiveMyAccountUseCaseProvider), Providers.asDaggerProvider(updateMyAccountsUseCaseProvider), Providers.asDaggerProvider(setMyAccountNameUseCaseProvider), Providers.asDaggerProvider(setAccountAsFavouriteUseCaseProvider), Providers.asDaggerProvider(removeAccountFromFavouritesUseCaseProvider));
  }

  /**
   * Dagger-provider overload: it passes the providers straight to the constructor with no
   * wrapping.
   */
  public static CopyMyAccountsViewModel_Factory create(
      Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider,
      Provider<GetCopyTradingAccountsOverviewUseCase> getCopyTradingAccountsUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider,
      Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider,
      Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider,
      Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider,
      Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider) {
    return new CopyMyAccountsViewModel_Factory(getArchivedAccountsOverviewUseCaseProvider, getCopyTradingAccountsUseCaseProvider, getDepositWithdrawalUseCaseProvider, archiveMyAccountUseCaseProvider, unarchiveMyAccountUseCaseProvider, updateMyAccountsUseCaseProvider, setMyAccountNameUseCaseProvider, setAccountAsFavouriteUseCaseProvider, removeAccountFromFavouritesUseCaseProvider);
  }

  /**
   * Static construction path that takes resolved use cases rather than providers, so it can be
   * called without a factory instance.
   */
  public static CopyMyAccountsViewModel newInstance(
      GetArchivedAccountsOverviewUseCase getArchivedAccountsOverviewUseCase,
      GetCopyTradingAccountsOverviewUseCase getCopyTradingAccountsUseCase,
      GetTraderroomActionUrlUseCase getDepositWithdrawalUseCase,
      ArchiveAccountUseCase archiveMyAccountUseCase,
      UnarchiveAccountUseCase unarchiveMyAccountUseCase,
      UpdateAccountsUseCase updateMyAccountsUseCase, SetAccountNameUseCase setMyAccountNameUseCase,
      SetAccountAsFavouriteUseCase setAccountAsFavouriteUseCase,
      RemoveAccountFromFavouritesUseCase removeAccountFromFavouritesUseCase) {
    // The argument order mirrors the constructor's parameters. Because all nine types are
    // distinct, a misordered call fails to compile rather than passing the wrong use case.
    return new CopyMyAccountsViewModel(getArchivedAccountsOverviewUseCase, getCopyTradingAccountsUseCase, getDepositWithdrawalUseCase, archiveMyAccountUseCase, unarchiveMyAccountUseCase, updateMyAccountsUseCase, setMyAccountNameUseCase, setAccountAsFavouriteUseCase, removeAccountFromFavouritesUseCase);
  }
}
