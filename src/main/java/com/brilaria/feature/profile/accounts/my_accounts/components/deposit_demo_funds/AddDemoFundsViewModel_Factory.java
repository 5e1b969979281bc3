/*
 * Builds AddDemoFundsViewModel instances for Dagger from three providers: two use cases and a
 * String currency symbol. Each get() call takes one value from every provider, in constructor
 * order, and passes them to newInstance, which calls the constructor. The javax.inject create
 * overload wraps each provider with Providers.asDaggerProvider first.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds;

import com.brilaria.core.domain.account_overview.usecase.GetAccountDataUseCase;
import com.brilaria.core.domain.balance.usecase.AddDemoMoneyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddDemoFundsViewModel_Factory implements Factory<AddDemoFundsViewModel> {
  private final Provider<AddDemoMoneyUseCase> addDemoMoneyUseCaseProvider;

  private final Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider;

  /**
   * Whatever String this provider yields is passed to the view model as its currency symbol; the
   * factory does not check or change it.
   */
  private final Provider<String> currencySymbolProvider;

  public AddDemoFundsViewModel_Factory(Provider<AddDemoMoneyUseCase> addDemoMoneyUseCaseProvider,
      Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider,
      Provider<String> currencySymbolProvider) {
    this.addDemoMoneyUseCaseProvider = addDemoMoneyUseCaseProvider;
    this.getAccountDataUseCaseProvider = getAccountDataUseCaseProvider;
    this.currencySymbolProvider = currencySymbolProvider;
  }

  @Override
  public AddDemoFundsViewModel get() {
    // All three providers are asked on every call, so each new view model gets whatever each
    // provider returns at that moment.
    return newInstance(addDemoMoneyUseCaseProvider.get(), getAccountDataUseCaseProvider.get(), currencySymbolProvider.get());
  }

  public static AddDemoFundsViewModel_Factory create(
      javax.inject.Provider<AddDemoMoneyUseCase> addDemoMoneyUseCaseProvider,
      javax.inject.Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider,
      javax.inject.Provider<String> currencySymbolProvider) {
    return new AddDemoFundsViewModel_Factory(Providers.asDaggerProvider(addDemoMoneyUseCaseProvider), Providers.asDaggerProvider(getAccountDataUseCaseProvider), Providers.asDaggerProvider(currencySymbolProvider));
  }

  public static AddDemoFundsViewModel_Factory create(
      Provider<AddDemoMoneyUseCase> addDemoMoneyUseCaseProvider,
      Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider,
      Provider<String> currencySymbolProvider) {
    return new AddDemoFundsViewModel_Factory(addDemoMoneyUseCaseProvider, getAccountDataUseCaseProvider, currencySymbolProvider);
  }

  /**
   * Static so the constructor can be called directly once the two use cases and the symbol are in
   * hand.
   */
  public static AddDemoFundsViewModel newInstance(AddDemoMoneyUseCase addDemoMoneyUseCase,
      GetAccountDataUseCase getAccountDataUseCase, String currencySymbol) {
    return new AddDemoFundsViewModel(addDemoMoneyUseCase, getAccountDataUseCase, currencySymbol);
  }
}
