/*
 * Builds SelfMyAccountsViewModel instances from seventeen providers, one for each view-model
 * constructor argument. The constructor or either create overload only stores the providers. Each
 * get() call then asks every provider for one value and passes all of them, in a fixed positional
 * order, through newInstance to the view-model constructor. Apart from the final provider fields
 * the factory holds no state, so one factory can answer repeated get() calls, each returning a
 * separate view model. newInstance can also be called on its own with dependencies that are
 * already built, skipping the providers.
 */
package com.brilaria.feature.profile.accounts.my_accounts;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.account.usecase.ArchiveAccountUseCase;
import com.brilaria.core.domain.account.usecase.GetActiveAccountOverviewUseCase;
import com.brilaria.core.domain.account.usecase.GetArchivedAccountsOverviewUseCase;
import com.brilaria.core.domain.account.usecase.GetSelfTradingAccountsOverviewUseCase;
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase;
import com.brilaria.core.domain.account.usecase.RemoveAccountFromFavouritesUseCase;
import com.brilaria.core.domain.account.usecase.SetAccountAsFavouriteUseCase;
import com.brilaria.core.domain.account.usecase.SetAccountNameUseCase;
import com.brilaria.core.domain.account.usecase.SwitchToAccountUseCase;
import com.brilaria.core.domain.account.usecase.UnarchiveAccountUseCase;
import com.brilaria.core.domain.account.usecase.UpdateAccountsUseCase;
import com.brilaria.core.domain.account_overview.usecase.ChangeAccountLeverageUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetLeveragesUseCase;
import com.brilaria.core.domain.balance.usecase.ObserveAccountBalanceEquityUseCase;
import com.brilaria.feature.profile.accounts.my_accounts.utils.MyAccountsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelfMyAccountsViewModel_Factory implements Factory<SelfMyAccountsViewModel> {
  /**
   * Each provider field is read only in get(), where it is asked for exactly one value per view
   * model built. Nothing here checks for null, so a null provider passed to the constructor fails
   * with a NullPointerException at the first get() call, not when the factory is created.
   */
  private final Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider;

  private final Provider<GetSelfTradingAccountsOverviewUseCase> getSelfTradingAccountsOverviewUseCaseProvider;

  private final Provider<GetActiveAccountOverviewUseCase> getActiveAccountOverviewUseCaseProvider;

  /**
   * This field supplies the GetTraderroomActionUrlUseCase. get() passes its value fourth, and
   * newInstance receives that value as getTraderroomActionUrlUseCase, so the link is made by
   * position, not by name.
   */
  private final Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider;

  /**
   * This provider and the unarchive, update and set-name providers below carry "MyAccount" or
   * "MyAccounts" in their names. They still map one-to-one, by position, onto newInstance's
   * archiveAccountUseCase, unarchiveAccountUseCase, updateAccountsUseCase and
   * setAccountNameUseCase parameters.
   */
  private final Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider;

  private final Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider;

  private final Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider;

  private final Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider;

  private final Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider;

  private final Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider;

  /**
   * A plain String provider whose value reaches the view model as currencySymbol, the eleventh
   * constructor argument. It is asked for its value again on every get() call, like the other
   * providers.
   */
  private final Provider<String> currencySymbolProvider;

  private final Provider<MyAccountsMapper> myAccountsMapperProvider;

  private final Provider<SwitchToAccountUseCase> switchToAccountUseCaseProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider;

  private final Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider;

  private final Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is requested until get()
   * runs. Both create overloads call this constructor. Its parameter order must therefore match
   * theirs as well as the argument order used in get().
   */
  public SelfMyAccountsViewModel_Factory(
      Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider,
      Provider<GetSelfTradingAccountsOverviewUseCase> getSelfTradingAccountsOverviewUseCaseProvider,
      Provider<GetActiveAccountOverviewUseCase> getActiveAccountOverviewUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider,
      Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider,
      Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider,
      Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider,
      Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider,
      Provider<String> currencySymbolProvider, Provider<MyAccountsMapper> myAccountsMapperProvider,
      Provider<SwitchToAccountUseCase> switchToAccountUseCaseProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
      Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider,
      Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider) {
    this.getArchivedAccountsOverviewUseCaseProvider = getArchivedAccountsOverviewUseCaseProvider;
    this.getSelfTradingAccountsOverviewUseCaseProvider = getSelfTradingAccountsOverviewUseCaseProvider;
    this.getActiveAccountOverviewUseCaseProvider = getActiveAccountOverviewUseCaseProvider;
    this.getDepositWithdrawalUseCaseProvider = getDepositWithdrawalUseCaseProvider;
    this.archiveMyAccountUseCaseProvider = archiveMyAccountUseCaseProvider;
    this.unarchiveMyAccountUseCaseProvider = unarchiveMyAccountUseCaseProvider;
    this.updateMyAccountsUseCaseProvider = updateMyAccountsUseCaseProvider;
    this.setMyAccountNameUseCaseProvider = setMyAccountNameUseCaseProvider;
    this.setAccountAsFavouriteUseCaseProvider = setAccountAsFavouriteUseCaseProvider;
    this.removeAccountFromFavouritesUseCaseProvider = removeAccountFromFavouritesUseCaseProvider;
    this.currencySymbolProvider = currencySymbolProvider;
    this.myAccountsMapperProvider = myAccountsMapperProvider;
    this.switchToAccountUseCaseProvider = switchToAccountUseCaseProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.observeAccountBalanceEquityUseCaseProvider = observeAccountBalanceEquityUseCaseProvider;
    this.getLeveragesUseCaseProvider = getLeveragesUseCaseProvider;
    this.changeAccountLeverageUseCaseProvider = changeAccountLeverageUseCaseProvider;
  }

  /**
   * Produces one new view model per call. It calls get() on the seventeen providers from left to
   * right, the order in which Java evaluates arguments, and hands the results to newInstance. If a
   * provider throws, the build stops there: the providers after it are not called and no view
   * model is constructed.
   */
  @Override
  public SelfMyAccountsViewModel get() {
    return newInstance(getArchivedAccountsOverviewUseCaseProvider.get(), getSelfTradingAccountsOverviewUseCaseProvider.get(), getActiveAccountOverviewUseCaseProvider.get(), getDepositWithdrawalUseCaseProvider.get(), archiveMyAccountUseCaseProvider.get(), unarchiveMyAccountUseCaseProvider.get(), updateMyAccountsUseCaseProvider.get(), setMyAccountNameUseCaseProvider.get(), setAccountAsFavouriteUseCaseProvider.get(), removeAccountFromFavouritesUseCaseProvider.get(), currencySymbolProvider.get(), myAccountsMapperProvider.get(), switchToAccountUseCaseProvider.get(), accountsRepositoryProvider.get(), observeAccountBalanceEquityUseCaseProvider.get(), getLeveragesUseCaseProvider.get(), changeAccountLeverageUseCaseProvider.get());
  }

  /**
   * Overload for callers that hold javax.inject.Provider values. Providers.asDaggerProvider wraps
   * each one so it fits the dagger.internal.Provider fields, and the wrapped providers are passed
   * to the constructor in the same order as they arrive.
   */
  public static SelfMyAccountsViewModel_Factory create(
      javax.inject.Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider,
      javax.inject.Provider<GetSelfTradingAccountsOverviewUseCase> getSelfTradingAccountsOverviewUseCaseProvider,
      javax.inject.Provider<GetActiveAccountOverviewUseCase> getActiveAccountOverviewUseCaseProvider,
      javax.inject.Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      javax.inject.Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider,
      javax.inject.Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider,
      javax.inject.Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider,
      javax.inject.Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      javax.inject.Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider,
      javax.inject.Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider,
      javax.inject.Provider<String> currencySymbolProvider,
      javax.inject.Provider<MyAccountsMapper> myAccountsMapperProvider,
      javax.inject.Provider<SwitchToAccountUseCase> switchToAccountUseCaseProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
      javax.inject.Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider,
      javax.inject.Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider) {
    // Only the wrappers are created here. Values are still obtained from the underlying providers
    // only inside get().
    return new SelfMyAccountsViewModel_Factory(Providers.asDaggerProvider(getArchivedAccountsOverviewUseCaseProvider), Providers.asDaggerProvider(getSelfTradingAccountsOverviewUseCaseProvider), Providers.asDaggerProvider(getActiveAccountOverviewUseCaseProvider), Providers.asDaggerProvider(getDepositWithdrawalUseCaseProvider), Providers.asDaggerProvider(archiveMyAccountUseCaseProvider), Providers.asDaggerProvider(unarchiveMyAccountUseCaseProvider), Providers.asDaggerProvider(updateMyAccountsUseCaseProvider), Providers.asDaggerProvider(setMyAccountNameUseCaseProvider), Providers.asDaggerProvider(setAccountAsFavouriteUseCaseProvider), Providers.asDaggerProvider(removeAccountFromFavouritesUseCaseProvider), Providers.asDaggerProvider(currencySymbolProvider), Providers.asDaggerProvider(myAccountsMapperProvider), Providers.asDaggerProvider(switchToAccountUseCaseProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(observeAccountBalanceEquityUseCaseProvider), Providers.asDaggerProvider(getLeveragesUseCaseProvider), Providers.asDaggerProvider(changeAccountLeverageUseCaseProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values. It passes them to the
   * constructor unchanged, so given the same underlying providers, both create methods yield
   * factories that behave the same.
   */
  public static SelfMyAccountsViewModel_Factory create(
      Provider<GetArchivedAccountsOverviewUseCase> getArchivedAccountsOverviewUseCaseProvider,
      Provider<GetSelfTradingAccountsOverviewUseCase> getSelfTradingAccountsOverviewUseCaseProvider,
      Provider<GetActiveAccountOverviewUseCase> getActiveAccountOverviewUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositWithdrawalUseCaseProvider,
      Provider<ArchiveAccountUseCase> archiveMyAccountUseCaseProvider,
      Provider<UnarchiveAccountUseCase> unarchiveMyAccountUseCaseProvider,
      Provider<UpdateAccountsUseCase> updateMyAccountsUseCaseProvider,
      Provider<SetAccountNameUseCase> setMyAccountNameUseCaseProvider,
      Provider<SetAccountAsFavouriteUseCase> setAccountAsFavouriteUseCaseProvider,
      Provider<RemoveAccountFromFavouritesUseCase> removeAccountFromFavouritesUseCaseProvider,
      Provider<String> currencySymbolProvider, Provider<MyAccountsMapper> myAccountsMapperProvider,
      Provider<SwitchToAccountUseCase> switchToAccountUseCaseProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
      Provider<GetLeveragesUseCase> getLeveragesUseCaseProvider,
      Provider<ChangeAccountLeverageUseCase> changeAccountLeverageUseCaseProvider) {
    return new SelfMyAccountsViewModel_Factory(getArchivedAccountsOverviewUseCaseProvider, getSelfTradingAccountsOverviewUseCaseProvider, getActiveAccountOverviewUseCaseProvider, getDepositWithdrawalUseCaseProvider, archiveMyAccountUseCaseProvider, unarchiveMyAccountUseCaseProvider, updateMyAccountsUseCaseProvider, setMyAccountNameUseCaseProvider, setAccountAsFavouriteUseCaseProvider, removeAccountFromFavouritesUseCaseProvider, currencySymbolProvider, myAccountsMapperProvider, switchToAccountUseCaseProvider, accountsRepositoryProvider, observeAccountBalanceEquityUseCaseProvider, getLeveragesUseCaseProvider, changeAccountLeverageUseCaseProvider);
  }

  /**
   * Constructs the view model straight from resolved dependencies, with no provider involved;
   * get() routes through it. Arguments go positionally to the SelfMyAccountsViewModel constructor.
   * Adding, removing or reordering a dependency there therefore means updating, together, this
   * parameter list, the argument list in get(), the fields, the constructor and both create
   * overloads.
   */
  public static SelfMyAccountsViewModel newInstance(
      GetArchivedAccountsOverviewUseCase getArchivedAccountsOverviewUseCase,
      GetSelfTradingAccountsOverviewUseCase getSelfTradingAccountsOverviewUseCase,
      GetActiveAccountOverviewUseCase getActiveAccountOverviewUseCase,
      GetTraderroomActionUrlUseCase getTraderroomActionUrlUseCase,
      ArchiveAccountUseCase archiveAccountUseCase, UnarchiveAccountUseCase unarchiveAccountUseCase,
      UpdateAccountsUseCase updateAccountsUseCase, SetAccountNameUseCase setAccountNameUseCase,
      SetAccountAsFavouriteUseCase setAccountAsFavouriteUseCase,
      RemoveAccountFromFavouritesUseCase removeAccountFromFavouritesUseCase, String currencySymbol,
      MyAccountsMapper myAccountsMapper, SwitchToAccountUseCase switchToAccountUseCase,
      AccountsRepository accountsRepository,
      ObserveAccountBalanceEquityUseCase observeAccountBalanceEquityUseCase,
      GetLeveragesUseCase getLeveragesUseCase,
      ChangeAccountLeverageUseCase changeAccountLeverageUseCase) {
    // A new view model is built on every call and nothing is cached here. Any sharing of
    // dependencies between view models depends entirely on what the providers return.
    return new SelfMyAccountsViewModel(getArchivedAccountsOverviewUseCase, getSelfTradingAccountsOverviewUseCase, getActiveAccountOverviewUseCase, getTraderroomActionUrlUseCase, archiveAccountUseCase, unarchiveAccountUseCase, updateAccountsUseCase, setAccountNameUseCase, setAccountAsFavouriteUseCase, removeAccountFromFavouritesUseCase, currencySymbol, myAccountsMapper, switchToAccountUseCase, accountsRepository, observeAccountBalanceEquityUseCase, getLeveragesUseCase, changeAccountLeverageUseCase);
  }
}
