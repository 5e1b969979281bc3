/*
 * Supplies a TicksManager that ManagerModule builds from Schedulers, Settings and an
 * AccountBalanceCache. Construction stores the module and three providers. get() resolves them in
 * that order on every call and forwards to the static provideTicksManager, which calls the module
 * and rejects a null result. The two create overloads differ only in whether the providers need
 * wrapping from javax.inject.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.ticker.TicksManager;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ManagerModule_ProvideTicksManagerFactory implements Factory<TicksManager> {
  private final ManagerModule module;

  /**
   * These three providers are read only inside get(), never in the constructor, so dependencies
   * are not resolved until an instance is requested.
   */
  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AccountBalanceCache> accountBalanceCacheProvider;

  public ManagerModule_ProvideTicksManagerFactory(ManagerModule module,
      Provider<Schedulers> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.accountBalanceCacheProvider = accountBalanceCacheProvider;
  }

  @Override
  public TicksManager get() {
    // Resolution follows argument order: schedulers, then settings, then the balance cache.
    // Nothing is cached between calls.
    return provideTicksManager(module, schedulersProvider.get(), settingsProvider.get(), accountBalanceCacheProvider.get());
  }

  public static ManagerModule_ProvideTicksManagerFactory create(ManagerModule module,
      javax.inject.Provider<Schedulers> schedulersProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<AccountBalanceCache> accountBalanceCacheProvider) {
    // Each javax provider is adapted with Providers.asDaggerProvider, keeping the argument order.
    return new ManagerModule_ProvideTicksManagerFactory(module, Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(accountBalanceCacheProvider));
  }

  public static ManagerModule_ProvideTicksManagerFactory create(ManagerModule module,
      Provider<Schedulers> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<AccountBalanceCache> accountBalanceCacheProvider) {
    return new ManagerModule_ProvideTicksManagerFactory(module, schedulersProvider, settingsProvider, accountBalanceCacheProvider);
  }

  public static TicksManager provideTicksManager(ManagerModule module, Schedulers schedulers,
      Settings settings, AccountBalanceCache accountBalanceCache) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTicksManager(schedulers, settings, accountBalanceCache));
  }
}
