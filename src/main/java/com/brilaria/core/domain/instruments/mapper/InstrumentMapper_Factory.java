/*
 * Builds InstrumentMapper objects for dependency injection from seven providers of its
 * collaborators. The constructor only stores the providers, and nothing is resolved until get() is
 * called. get() asks each provider for a value and hands the seven values to newInstance, in the
 * order the InstrumentMapper constructor expects. The two create overloads differ only in the
 * provider type they accept: the javax.inject variant wraps each argument first, and both reach
 * the same constructor. newInstance can also be called directly with collaborators already in
 * hand, bypassing providers altogether.
 */
package com.brilaria.core.domain.instruments.mapper;

import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.trade.TradeFormatter;
import com.brilaria.core.domain.utils.CalcWrapper;
import com.brilaria.core.domain.utils.CurrentTime;
import com.brilaria.core.domain.utils.DatesWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Factory so a dependency graph can treat it as a provider of InstrumentMapper. Its
 * only state is the final provider fields, so one factory can serve many get() calls.
 */
public final class InstrumentMapper_Factory implements Factory<InstrumentMapper> {
  private final Provider<CalcWrapper> calcWrapperProvider;

  /**
   * Supplies the TradeFormatter that newInstance takes as its second argument, named tradeWrapper
   * there.
   */
  private final Provider<TradeFormatter> tradeWrapperProvider;

  private final Provider<DatesWrapper> datesWrapperProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  /**
   * Supplies the Settings instance, which is passed sixth to newInstance.
   */
  private final Provider<Settings> settingsWrapperProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  /**
   * Stores the providers without calling them, so building the factory never constructs any
   * dependency. A null provider is accepted here and fails with NullPointerException only when
   * get() dereferences it.
   */
  public InstrumentMapper_Factory(Provider<CalcWrapper> calcWrapperProvider,
      Provider<TradeFormatter> tradeWrapperProvider, Provider<DatesWrapper> datesWrapperProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<Settings> settingsWrapperProvider, Provider<CurrentTime> currentTimeProvider) {
    this.calcWrapperProvider = calcWrapperProvider;
    this.tradeWrapperProvider = tradeWrapperProvider;
    this.datesWrapperProvider = datesWrapperProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
    this.settingsWrapperProvider = settingsWrapperProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public InstrumentMapper get() {
    return newInstance(calcWrapperProvider.get(), tradeWrapperProvider.get(), datesWrapperProvider.get(), ordersRepositoryProvider.get(), accountBalanceCacheProvider.get(), settingsWrapperProvider.get(), currentTimeProvider.get());
  }

  /**
   * Adapts plain javax.inject providers by wrapping each with Providers.asDaggerProvider before
   * storing them, so the fields stay typed as dagger.internal.Provider.
   */
  public static InstrumentMapper_Factory create(
      javax.inject.Provider<CalcWrapper> calcWrapperProvider,
      javax.inject.Provider<TradeFormatter> tradeWrapperProvider,
      javax.inject.Provider<DatesWrapper> datesWrapperProvider,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider,
      javax.inject.Provider<Settings> settingsWrapperProvider,
      javax.inject.Provider<CurrentTime> currentTimeProvider) {
    return new InstrumentMapper_Factory(Providers.asDaggerProvider(calcWrapperProvider), Providers.asDaggerProvider(tradeWrapperProvider), Providers.asDaggerProvider(datesWrapperProvider), Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(accountBalanceCacheProvider), Providers.asDaggerProvider(settingsWrapperProvider), Providers.asDaggerProvider(currentTimeProvider));
  }

  /**
   * Takes providers that already have the internal type and passes them through unchanged.
   */
  public static InstrumentMapper_Factory create(Provider<CalcWrapper> calcWrapperProvider,
      Provider<TradeFormatter> tradeWrapperProvider, Provider<DatesWrapper> datesWrapperProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider,
      Provider<Settings> settingsWrapperProvider, Provider<CurrentTime> currentTimeProvider) {
    return new InstrumentMapper_Factory(calcWrapperProvider, tradeWrapperProvider, datesWrapperProvider, ordersRepositoryProvider, accountBalanceCacheProvider, settingsWrapperProvider, currentTimeProvider);
  }

  /**
   * The positional order here must match InstrumentMapper's constructor. Since all seven parameter
   * types differ, a mismatch fails to compile rather than silently swapping collaborators.
   */
  public static InstrumentMapper newInstance(CalcWrapper calcWrapper, TradeFormatter tradeWrapper,
      DatesWrapper datesWrapper, OrdersRepository ordersRepository,
      AccountBalanceCache accountBalanceCache, Settings settingsWrapper, CurrentTime currentTime) {
    return new InstrumentMapper(calcWrapper, tradeWrapper, datesWrapper, ordersRepository, accountBalanceCache, settingsWrapper, currentTime);
  }
}
