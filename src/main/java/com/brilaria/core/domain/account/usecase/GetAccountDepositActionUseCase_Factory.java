/*
 * Supplies GetAccountDepositActionUseCase objects to Dagger, built from three providers: a
 * GetTraderroomActionUrlUseCase, an AccountsRepository and a CoroutineDispatcher. One of these
 * dependencies is itself a use case obtained through its own provider. A create overload sets up
 * the factory, and get() forwards the three resolved values through newInstance to the
 * constructor.
 */
package com.brilaria.core.domain.account.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAccountDepositActionUseCase_Factory implements Factory<GetAccountDepositActionUseCase> {
  /**
   * Provider for another use case from this package; the built use case receives that use case as
   * a collaborator.
   */
  private final Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAccountDepositActionUseCase_Factory(
      Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getTraderroomActionUrlUseCaseProvider = getTraderroomActionUrlUseCaseProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAccountDepositActionUseCase get() {
    // Arguments are evaluated left to right. If the first provider throws, the repository and
    // dispatcher providers are never called and no use case is created.
    return newInstance(getTraderroomActionUrlUseCaseProvider.get(), accountsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAccountDepositActionUseCase_Factory create(
      javax.inject.Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // All three javax.inject providers are adapted to Dagger's Provider before the factory is
    // constructed.
    return new GetAccountDepositActionUseCase_Factory(Providers.asDaggerProvider(getTraderroomActionUrlUseCaseProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetAccountDepositActionUseCase_Factory create(
      Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAccountDepositActionUseCase_Factory(getTraderroomActionUrlUseCaseProvider, accountsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes ready dependencies in the same order as the constructor, with no provider lookup.
   */
  public static GetAccountDepositActionUseCase newInstance(
      GetTraderroomActionUrlUseCase getTraderroomActionUrlUseCase,
      AccountsRepository accountsRepository, CoroutineDispatcher dispatcher) {
    return new GetAccountDepositActionUseCase(getTraderroomActionUrlUseCase, accountsRepository, dispatcher);
  }
}
