/*
 * Assembles an ObserveFormattedAccountHeaderDataUseCase from eleven dependencies. These are the
 * repositories for orders, accounts and the session, an account balance cache, a ticks manager, an
 * AccountService, a BalanceEquityFormatter, a TradeFormatter, another use case, a locale function
 * and a coroutine dispatcher. Each dependency is reached through its own final provider, fixed
 * when the factory is built by the constructor or a create overload. Every get() resolves all
 * eleven in declaration order and passes them positionally to newInstance, which runs the
 * constructor. The factory keeps no state beyond the providers, so each get() returns a fresh use
 * case.
 */
package com.brilaria.core.domain.balance.usecase;

import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase;
import com.brilaria.core.domain.balance.formatter.BalanceEquityFormatter;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.ticker.TicksManager;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveFormattedAccountHeaderDataUseCase_Factory implements Factory<ObserveFormattedAccountHeaderDataUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  private final Provider<TicksManager> ticksManagerProvider;

  private final Provider<AccountService> accountServiceProvider;

  // BalanceEquityFormatter is the type built by BalanceEquityFormatter_Factory. This field only
  // holds a provider for it, and the provider decides which instance arrives.
  private final Provider<BalanceEquityFormatter> balanceEquityFormatterProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  // Supplies another use case as a dependency, so the header use case composes
  // GetCurrentAccountVerificationProviderUseCase instead of duplicating its work.
  private final Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  // Provides a Function0<String>, a function that returns a String, rather than a String itself.
  // The factory passes that function through without invoking it, so the string is produced
  // whenever the use case calls it.
  private final Provider<Function0<String>> localeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Keeps all eleven providers unresolved. The parameter order here is the order get() later
  // queries them in, and it must line up with newInstance.
  public ObserveFormattedAccountHeaderDataUseCase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<BalanceEquityFormatter> balanceEquityFormatterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider,
      Provider<TradeFormatter> tradeFormatterProvider, Provider<Function0<String>> localeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.ticksManagerProvider = ticksManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.balanceEquityFormatterProvider = balanceEquityFormatterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.getCurrentAccountVerificationProviderUseCaseProvider = getCurrentAccountVerificationProviderUseCaseProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
    this.localeProvider = localeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Evaluates the eleven provider calls left to right, from the orders repository through to the
  // dispatcher. An exception from any of them stops the remaining lookups and construction. The
  // locale argument is the function itself, not a computed string.
  @Override
  public ObserveFormattedAccountHeaderDataUseCase get() {
    return newInstance(ordersRepositoryProvider.get(), accountsRepositoryProvider.get(), accountBalanceCacheProvider.get(), ticksManagerProvider.get(), accountServiceProvider.get(), balanceEquityFormatterProvider.get(), sessionRepositoryProvider.get(), getCurrentAccountVerificationProviderUseCaseProvider.get(), tradeFormatterProvider.get(), localeProvider.get(), dispatcherProvider.get());
  }

  // Adapts each of the eleven javax.inject providers with Providers.asDaggerProvider, keeping the
  // original order. The factory then works the same as one made by the overload below.
  public static ObserveFormattedAccountHeaderDataUseCase_Factory create(
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<AccountsRepository> accountsRepositoryProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<TicksManager> ticksManagerProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<BalanceEquityFormatter> balanceEquityFormatterProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveFormattedAccountHeaderDataUseCase_Factory(Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(accountsRepositoryProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(balanceEquityFormatterProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(getCurrentAccountVerificationProviderUseCaseProvider), Providers.asDaggerProvider(tradeFormatterProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  // Accepts providers that already have the stored type and forwards them unchanged. The
  // positional order must match the constructor exactly.
  public static ObserveFormattedAccountHeaderDataUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<TicksManager> ticksManagerProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<BalanceEquityFormatter> balanceEquityFormatterProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider,
      Provider<TradeFormatter> tradeFormatterProvider, Provider<Function0<String>> localeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveFormattedAccountHeaderDataUseCase_Factory(ordersRepositoryProvider, accountsRepositoryProvider, accountBalanceCacheProvider, ticksManagerProvider, accountServiceProvider, balanceEquityFormatterProvider, sessionRepositoryProvider, getCurrentAccountVerificationProviderUseCaseProvider, tradeFormatterProvider, localeProvider, dispatcherProvider);
  }

  // Constructs the use case straight from eleven ready objects, skipping every provider. The
  // locale parameter is a Function0<String>, so callers pass a function that yields the locale
  // string, not the string itself.
  public static ObserveFormattedAccountHeaderDataUseCase newInstance(
      OrdersRepository ordersRepository, AccountsRepository accountsRepository,
      AccountBalanceCache accountBalanceCache, TicksManager ticksManager,
      AccountService accountService, BalanceEquityFormatter balanceEquityFormatter,
      SessionRepository sessionRepository,
      GetCurrentAccountVerificationProviderUseCase getCurrentAccountVerificationProviderUseCase,
      TradeFormatter tradeFormatter, Function0<String> locale, CoroutineDispatcher dispatcher) {
    return new ObserveFormattedAccountHeaderDataUseCase(ordersRepository, accountsRepository, accountBalanceCache, ticksManager, accountService, balanceEquityFormatter, sessionRepository, getCurrentAccountVerificationProviderUseCase, tradeFormatter, locale, dispatcher);
  }
}
