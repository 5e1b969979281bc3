/*
 * Builds HistoricalDataService values for Dagger from a ServiceModule and eight dependency
 * providers. Each get() asks every provider for a value, then hands the module and those values to
 * the static provideHistoricalDataService. That method delegates to the module method of the same
 * name and rejects null. Both create overloads end in the same constructor; the javax.inject one
 * only adapts its providers first. The factory holds no state beyond these final references, so it
 * may be reused for any number of get() calls.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.database.dao.HistoricalDataDao;
import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.historical.service.HistoricalDataService;
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.orders.repository.OrdersRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideHistoricalDataServiceFactory implements Factory<HistoricalDataService> {
  /**
   * Module whose provideHistoricalDataService builds the service; the factory never inspects or
   * changes it.
   */
  private final ServiceModule module;

  /**
   * Supplies the Android Context, the only platform type among the eight dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RestService> restServiceProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies the HistoricalDataDao database access object, passed through unchanged as the last
   * argument.
   */
  private final Provider<HistoricalDataDao> historicalDataDaoProvider;

  public ServiceModule_ProvideHistoricalDataServiceFactory(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<RestService> restServiceProvider, Provider<Schedulers> schedulersProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<HistoricalDataDao> historicalDataDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.restServiceProvider = restServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.historicalDataDaoProvider = historicalDataDaoProvider;
  }

  /**
   * Makes eight provider calls per invocation, in the order the fields are declared, before the
   * module method runs; if any provider throws, the module method is never reached and no service
   * is built.
   */
  @Override
  public HistoricalDataService get() {
    return provideHistoricalDataService(module, contextProvider.get(), instrumentsRepositoryProvider.get(), accountServiceProvider.get(), restServiceProvider.get(), schedulersProvider.get(), ordersRepositoryProvider.get(), settingsProvider.get(), historicalDataDaoProvider.get());
  }

  public static ServiceModule_ProvideHistoricalDataServiceFactory create(ServiceModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<RestService> restServiceProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<OrdersRepository> ordersRepositoryProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<HistoricalDataDao> historicalDataDaoProvider) {
    // Converts each of the eight javax.inject.Provider arguments with Providers.asDaggerProvider,
    // keeping their order, so they fit the dagger.internal.Provider constructor.
    return new ServiceModule_ProvideHistoricalDataServiceFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(restServiceProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(ordersRepositoryProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(historicalDataDaoProvider));
  }

  public static ServiceModule_ProvideHistoricalDataServiceFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<RestService> restServiceProvider, Provider<Schedulers> schedulersProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<HistoricalDataDao> historicalDataDaoProvider) {
    // Passes the eight providers straight through; argument order must match the constructor's,
    // since several parameters differ only by type.
    return new ServiceModule_ProvideHistoricalDataServiceFactory(module, contextProvider, instrumentsRepositoryProvider, accountServiceProvider, restServiceProvider, schedulersProvider, ordersRepositoryProvider, settingsProvider, historicalDataDaoProvider);
  }

  /**
   * Static entry point that takes already resolved values, so a caller holding them needs no
   * factory or providers.
   */
  public static HistoricalDataService provideHistoricalDataService(ServiceModule instance,
      Context context, InstrumentsRepository instrumentsRepository, AccountService accountService,
      RestService restService, Schedulers schedulers, OrdersRepository ordersRepository,
      Settings settings, HistoricalDataDao historicalDataDao) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null,
    // keeping null out of every caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideHistoricalDataService(context, instrumentsRepository, accountService, restService, schedulers, ordersRepository, settings, historicalDataDao));
  }
}
