/*
 * Dagger Factory that builds a ConditionallyCloseOrderUseCase from eight dependencies: a coroutine
 * dispatcher, an OrdersService, a SessionRepository, an AccountsRepository, a TradeFormatter, a
 * CalcWrapper, an InstrumentsRepository and a Notificator. The constructor only stores providers.
 * get resolves all eight on each call and hands them by position to newInstance, which calls the
 * use case constructor. Two create overloads accept javax.inject or dagger.internal providers, and
 * both end in the same constructor.
 */
package com.brilaria.core.domain.orders.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.service.OrdersService;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.trade.TradeFormatter;
import com.brilaria.core.domain.utils.CalcWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConditionallyCloseOrderUseCase_Factory implements Factory<ConditionallyCloseOrderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * Named tradeWrapperProvider though it supplies a TradeFormatter; the name carries through to
   * newInstance's tradeWrapper parameter.
   */
  private final Provider<TradeFormatter> tradeWrapperProvider;

  private final Provider<CalcWrapper> calcWrapperProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<Notificator> notificatorProvider;

  /**
   * Only stores the eight providers; nothing is resolved here, so a provider that would throw does
   * so only when get is called.
   */
  public ConditionallyCloseOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OrdersService> ordersServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TradeFormatter> tradeWrapperProvider, Provider<CalcWrapper> calcWrapperProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<Notificator> notificatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.tradeWrapperProvider = tradeWrapperProvider;
    this.calcWrapperProvider = calcWrapperProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.notificatorProvider = notificatorProvider;
  }

  @Override
  public ConditionallyCloseOrderUseCase get() {
    // Resolution order matches newInstance's parameters; all eight types differ, so a misordered
    // argument is a compile error rather than a silent miswiring. Each call yields a new use case,
    // while whether the dependencies are shared depends on the providers' bindings.
    return newInstance(dispatcherProvider.get(), ordersServiceProvider.get(), sessionRepositoryProvider.get(), accountsRepositoryProvider.get(), tradeWrapperProvider.get(), calcWrapperProvider.get(), instrumentsRepositoryProvider.get(), notificatorProvider.get());
  }

  public static ConditionallyCloseOrderUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<OrdersService> ordersServiceProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<TradeFormatter> tradeWrapperProvider,
      javax.inject.Provider<CalcWrapper> calcWrapperProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<Notificator> notificatorProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields keep a
    // single provider type.
    return new ConditionallyCloseOrderUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(tradeWrapperProvider), Providers.asDaggerProvider(calcWrapperProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(notificatorProvider));
  }

  public static ConditionallyCloseOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<OrdersService> ordersServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TradeFormatter> tradeWrapperProvider, Provider<CalcWrapper> calcWrapperProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<Notificator> notificatorProvider) {
    // Passes the dagger.internal providers straight through without wrapping.
    return new ConditionallyCloseOrderUseCase_Factory(dispatcherProvider, ordersServiceProvider, sessionRepositoryProvider, accountsRepositoryProvider, tradeWrapperProvider, calcWrapperProvider, instrumentsRepositoryProvider, notificatorProvider);
  }

  /**
   * Static construction from values that are already resolved, also used by get. Adding a
   * dependency to the use case means changing this signature, the constructor, get and both create
   * overloads together.
   */
  public static ConditionallyCloseOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      OrdersService ordersService, SessionRepository sessionRepository,
      AccountsRepository accountsRepository, TradeFormatter tradeWrapper,
      CalcWrapper calcWrapper, InstrumentsRepository instrumentsRepository,
      Notificator notificator) {
    return new ConditionallyCloseOrderUseCase(dispatcher, ordersService, sessionRepository, accountsRepository, tradeWrapper, calcWrapper, instrumentsRepository, notificator);
  }
}
