/*
 * Supplies RequestOrderUseCase instances by wiring nine dependencies: a PlaceOrderUseCase,
 * settings, an orders validator wrapper, a trade formatter, the session, accounts and instruments
 * repositories, a notificator and a coroutine dispatcher. The constructor keeps one provider per
 * dependency. get() reads each provider once per call and passes the values to newInstance, which
 * invokes the use case constructor in the same order. The two create overloads differ only in
 * whether each javax.inject provider is first wrapped with Providers.asDaggerProvider. Because one
 * dependency is itself a use case, a single get() also obtains a PlaceOrderUseCase, which needs
 * its own orders service, dispatcher and analytics interactor.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.orders.OrdersValidatorWrapper;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestOrderUseCase_Factory implements Factory<RequestOrderUseCase> {
  /**
   * This provider is read on every get(), so each RequestOrderUseCase receives whatever
   * PlaceOrderUseCase the provider yields at that moment, fresh or shared as the provider decides.
   */
  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  /**
   * Provides Settings, and the value reaches the use case constructor as its second argument.
   */
  private final Provider<Settings> settingsWrapperProvider;

  private final Provider<OrdersValidatorWrapper> ordersValidatorWrapperProvider;

  /**
   * Provides a TradeFormatter, which is passed as the fourth constructor argument under the name
   * tradeWrapper.
   */
  private final Provider<TradeFormatter> tradeWrapperProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<Notificator> notificatorProvider;

  private final Provider<InstrumentsRepository> instrumentRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps all nine providers as given, with no null check and no eager get(). Nothing is resolved
   * until get() runs, so building the factory never triggers construction of any dependency.
   */
  public RequestOrderUseCase_Factory(Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<OrdersValidatorWrapper> ordersValidatorWrapperProvider,
      Provider<TradeFormatter> tradeWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<Notificator> notificatorProvider,
      Provider<InstrumentsRepository> instrumentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.settingsWrapperProvider = settingsWrapperProvider;
    this.ordersValidatorWrapperProvider = ordersValidatorWrapperProvider;
    this.tradeWrapperProvider = tradeWrapperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.notificatorProvider = notificatorProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RequestOrderUseCase get() {
    // Calls the nine providers left to right in constructor order. If any provider throws, the
    // exception propagates out of get() after the earlier providers have already been called, and
    // no use case is built.
    return newInstance(placeOrderUseCaseProvider.get(), settingsWrapperProvider.get(), ordersValidatorWrapperProvider.get(), tradeWrapperProvider.get(), sessionRepositoryProvider.get(), accountsRepositoryProvider.get(), notificatorProvider.get(), instrumentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RequestOrderUseCase_Factory create(
      javax.inject.Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      javax.inject.Provider<Settings> settingsWrapperProvider,
      javax.inject.Provider<OrdersValidatorWrapper> ordersValidatorWrapperProvider,
      javax.inject.Provider<TradeFormatter> tradeWrapperProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<Notificator> notificatorProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps every javax.inject provider with Providers.asDaggerProvider before handing them to the
    // constructor, so the stored fields are always dagger.internal.Provider instances.
    return new RequestOrderUseCase_Factory(Providers.asDaggerProvider(placeOrderUseCaseProvider), Providers.asDaggerProvider(settingsWrapperProvider), Providers.asDaggerProvider(ordersValidatorWrapperProvider), Providers.asDaggerProvider(tradeWrapperProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(notificatorProvider), Providers.asDaggerProvider(instrumentRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RequestOrderUseCase_Factory create(
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<OrdersValidatorWrapper> ordersValidatorWrapperProvider,
      Provider<TradeFormatter> tradeWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<Notificator> notificatorProvider,
      Provider<InstrumentsRepository> instrumentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RequestOrderUseCase_Factory(placeOrderUseCaseProvider, settingsWrapperProvider, ordersValidatorWrapperProvider, tradeWrapperProvider, sessionRepositoryProvider, accountsRepositoryProvider, notificatorProvider, instrumentRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the use case from ready values without any provider. The argument order
   * here must match the RequestOrderUseCase constructor.
   */
  public static RequestOrderUseCase newInstance(PlaceOrderUseCase pouc, Settings settingsWrapper,
      OrdersValidatorWrapper ordersValidatorWrapper, TradeFormatter tradeWrapper,
      SessionRepository sessionRepository, AccountsRepository accountsRepository,
      Notificator notificator, InstrumentsRepository instrumentRepository,
      CoroutineDispatcher dispatcher) {
    return new RequestOrderUseCase(pouc, settingsWrapper, ordersValidatorWrapper, tradeWrapper, sessionRepository, accountsRepository, notificator, instrumentRepository, dispatcher);
  }
}
