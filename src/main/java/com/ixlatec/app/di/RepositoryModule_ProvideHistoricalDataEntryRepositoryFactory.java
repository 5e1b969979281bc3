/*
 * Supplies a HistoricalDataEntryRepository by asking six providers for a Schedulers, Settings,
 * Moshi, AccountService, RestService and HistoricalDataDao, then passing them with the stored
 * RepositoryModule to that module's provideHistoricalDataEntryRepository. Callers build the
 * factory through either create overload and then call get(). The static
 * provideHistoricalDataEntryRepository can also be called directly when the arguments are already
 * at hand. Nothing is cached here, so every get() resolves all six providers again and calls the
 * module method again.
 */
package com.ixlatec.app.di;

import com.squareup.moshi.Moshi;
import com.brilaria.core.database.dao.HistoricalDataDao;
import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideHistoricalDataEntryRepositoryFactory implements Factory<HistoricalDataEntryRepository> {
  /**
   * Module instance that does the actual construction; every get() call of this factory uses this
   * same instance.
   */
  private final RepositoryModule module;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RestService> apiProvider;

  private final Provider<HistoricalDataDao> historicalDataDaoProvider;

  public RepositoryModule_ProvideHistoricalDataEntryRepositoryFactory(RepositoryModule module,
      Provider<Schedulers> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<Moshi> moshiProvider, Provider<AccountService> accountServiceProvider,
      Provider<RestService> apiProvider, Provider<HistoricalDataDao> historicalDataDaoProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.moshiProvider = moshiProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.apiProvider = apiProvider;
    this.historicalDataDaoProvider = historicalDataDaoProvider;
  }

  @Override
  public HistoricalDataEntryRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // schedulers, settings, moshi, account service, api, DAO. If one of them throws, the later
    // ones and the module method are never reached.
    return provideHistoricalDataEntryRepository(module, schedulersProvider.get(), settingsProvider.get(), moshiProvider.get(), accountServiceProvider.get(), apiProvider.get(), historicalDataDaoProvider.get());
  }

  /**
   * Overload for javax.inject.Provider callers: each provider is wrapped with
   * Providers.asDaggerProvider, because the constructor only accepts dagger.internal.Provider.
   */
  public static RepositoryModule_ProvideHistoricalDataEntryRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<RestService> apiProvider,
      javax.inject.Provider<HistoricalDataDao> historicalDataDaoProvider) {
    return new RepositoryModule_ProvideHistoricalDataEntryRepositoryFactory(module, Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(moshiProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(historicalDataDaoProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider instances; they are stored as
   * given, with no wrapping.
   */
  public static RepositoryModule_ProvideHistoricalDataEntryRepositoryFactory create(
      RepositoryModule module, Provider<Schedulers> schedulersProvider,
      Provider<Settings> settingsProvider, Provider<Moshi> moshiProvider,
      Provider<AccountService> accountServiceProvider, Provider<RestService> apiProvider,
      Provider<HistoricalDataDao> historicalDataDaoProvider) {
    return new RepositoryModule_ProvideHistoricalDataEntryRepositoryFactory(module, schedulersProvider, settingsProvider, moshiProvider, accountServiceProvider, apiProvider, historicalDataDaoProvider);
  }

  public static HistoricalDataEntryRepository provideHistoricalDataEntryRepository(
      RepositoryModule instance, Schedulers schedulers, Settings settings, Moshi moshi,
      AccountService accountService, RestService api, HistoricalDataDao historicalDataDao) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException when the module method returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoricalDataEntryRepository(schedulers, settings, moshi, accountService, api, historicalDataDao));
  }
}
