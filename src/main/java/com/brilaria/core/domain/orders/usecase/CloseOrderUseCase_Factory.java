/*
 * Dagger Factory that assembles a CloseOrderUseCase from six dependencies: a coroutine dispatcher,
 * an OrdersService, a SessionRepository, an AccountsRepository, a TradeFormatter and a
 * Notificator. Each dependency is held as a provider and resolved only when get runs, after which
 * newInstance passes the six values by position to the use case constructor. The create overloads
 * let callers supply either javax.inject or dagger.internal providers, and both end in the same
 * constructor.
 */
package com.brilaria.core.domain.orders.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.service.OrdersService;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CloseOrderUseCase_Factory implements Factory<CloseOrderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * Named tradeWrapperProvider but typed as a TradeFormatter provider; the name carries through to
   * the tradeWrapper parameter of newInstance.
   */
  private final Provider<TradeFormatter> tradeWrapperProvider;

  private final Provider<Notificator> notificatorProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get, so building the
   * factory does not build any dependency.
   */
  public CloseOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TradeFormatter> tradeWrapperProvider, Provider<Notificator> notificatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.tradeWrapperProvider = tradeWrapperProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public CloseOrderUseCase get() {
    // Providers are read left to right in the order of newInstance's parameters; the two
    // repositories have different types, so swapping them would not compile.
    return newInstance(dispatcherProvider.get(), ordersServiceProvider.get(), sessionRepositoryProvider.get(), accountsRepositoryProvider.get(), tradeWrapperProvider.get(), notificatorProvider.get());
  }

  public static CloseOrderUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<OrdersService> ordersServiceProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<TradeFormatter> tradeWrapperProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider before reaching the
    // constructor, so the fields always hold dagger.internal providers.
    return new CloseOrderUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(tradeWrapperProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  public static CloseOrderUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TradeFormatter> tradeWrapperProvider, Provider<Notificator> notificatorProvider) {
    return new CloseOrderUseCase_Factory(dispatcherProvider, ordersServiceProvider, sessionRepositoryProvider, accountsRepositoryProvider, tradeWrapperProvider, notificatorProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, without going through
   * providers.
   */
  public static CloseOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      OrdersService ordersService, SessionRepository sessionRepository,
      AccountsRepository accountsRepository, TradeFormatter tradeWrapper, Notificator notificator) {
    return new CloseOrderUseCase(dispatcher, ordersService, sessionRepository, accountsRepository, tradeWrapper, notificator);
  }
}
