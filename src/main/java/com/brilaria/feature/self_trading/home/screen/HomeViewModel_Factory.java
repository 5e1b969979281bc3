/*
 * Builds HomeViewModel instances for Dagger. The factory stores fourteen providers for account,
 * theme, instrument, tick and dispatcher dependencies. get() reads each provider once in
 * declaration order and hands the fourteen values to newInstance, which passes them to the
 * HomeViewModel constructor in the same order. One create overload takes javax.inject providers
 * and wraps each with Providers.asDaggerProvider, and the other takes Dagger providers unchanged.
 * The final provider fields are the only state, so a single factory can serve many get() calls,
 * each producing a separate view model.
 */
package com.brilaria.feature.self_trading.home.screen;

import com.brilaria.core.domain.account.recheck.ObserveCanAddDemoFundsUseCase;
import com.brilaria.core.domain.account.repository.AccountBannerObserver;
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetIsDemoAccountUseCase;
import com.brilaria.core.domain.instruments.usecase.CloseOrdersByInstrumentUseCase;
import com.brilaria.core.domain.instruments.usecase.FetchAllInstrumentsUseCase;
import com.brilaria.core.domain.instruments.usecase.GetFavouriteInstrumentsUseCase;
import com.brilaria.core.domain.instruments.usecase.SubscribeInstrumentGroupUseCase;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUpdateUseCase;
import com.brilaria.feature.self_trading.shared_data.components.instruments.mapper.InstrumentItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AccountBannerObserver> accountBannerObserverProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<GetFavouriteInstrumentsUseCase> getFavouriteInstrumentsUseCaseProvider;

  private final Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider;

  private final Provider<InstrumentItemMapper> instrumentItemMapperProvider;

  private final Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider;

  /**
   * Unlike its neighbours, this field is named tickProvider rather than tickProviderProvider. It
   * still holds a Provider and must be unwrapped with get() before the TickProvider can be used,
   * as get() does below.
   */
  private final Provider<TickProvider> tickProvider;

  private final Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider;

  private final Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider;

  private final Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider;

  private final Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider;

  private final Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider;

  private final Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher that the view model receives as defaultDispatcher. Which
   * dispatcher that is depends on the binding that feeds this provider.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Each provider is only stored here and not called. No dependency is created until get() runs,
   * so building the factory does not build any use case, mapper or dispatcher.
   */
  public HomeViewModel_Factory(Provider<AccountBannerObserver> accountBannerObserverProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<GetFavouriteInstrumentsUseCase> getFavouriteInstrumentsUseCaseProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<InstrumentItemMapper> instrumentItemMapperProvider,
      Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider,
      Provider<TickProvider> tickProvider,
      Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider,
      Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.accountBannerObserverProvider = accountBannerObserverProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.getFavouriteInstrumentsUseCaseProvider = getFavouriteInstrumentsUseCaseProvider;
    this.closeOrdersByInstrumentUseCaseProvider = closeOrdersByInstrumentUseCaseProvider;
    this.instrumentItemMapperProvider = instrumentItemMapperProvider;
    this.observeTicksUpdateUseCaseProvider = observeTicksUpdateUseCaseProvider;
    this.tickProvider = tickProvider;
    this.fetchAllInstrumentsUseCaseProvider = fetchAllInstrumentsUseCaseProvider;
    this.subscribeInstrumentGroupUseCaseProvider = subscribeInstrumentGroupUseCaseProvider;
    this.getAccountNameUseCaseProvider = getAccountNameUseCaseProvider;
    this.getIsDemoAccountUseCaseProvider = getIsDemoAccountUseCaseProvider;
    this.observeCanAddDemoFundsUseCaseProvider = observeCanAddDemoFundsUseCaseProvider;
    this.getTraderroomActionUrlUseCaseProvider = getTraderroomActionUrlUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // The fourteen arguments follow newInstance's parameter order exactly. All fourteen parameter
    // types are distinct, so any reordering fails to compile rather than sending a value to the
    // wrong parameter. Whether a dependency is the same object across calls depends on its binding
    // in the graph, not on this factory.
    return newInstance(accountBannerObserverProvider.get(), themeManagerProvider.get(), getFavouriteInstrumentsUseCaseProvider.get(), closeOrdersByInstrumentUseCaseProvider.get(), instrumentItemMapperProvider.get(), observeTicksUpdateUseCaseProvider.get(), tickProvider.get(), fetchAllInstrumentsUseCaseProvider.get(), subscribeInstrumentGroupUseCaseProvider.get(), getAccountNameUseCaseProvider.get(), getIsDemoAccountUseCaseProvider.get(), observeCanAddDemoFundsUseCaseProvider.get(), getTraderroomActionUrlUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * This overload is for callers holding javax.inject providers. Each of the fourteen is wrapped
   * by Providers.asDaggerProvider, in parameter order, before it reaches the constructor. This
   * ensures the stored fields always have the Dagger Provider type.
   */
  public static HomeViewModel_Factory create(
      javax.inject.Provider<AccountBannerObserver> accountBannerObserverProvider,
      javax.inject.Provider<ThemeManager> themeManagerProvider,
      javax.inject.Provider<GetFavouriteInstrumentsUseCase> getFavouriteInstrumentsUseCaseProvider,
      javax.inject.Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      javax.inject.Provider<InstrumentItemMapper> instrumentItemMapperProvider,
      javax.inject.Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider,
      javax.inject.Provider<TickProvider> tickProvider,
      javax.inject.Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider,
      javax.inject.Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider,
      javax.inject.Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      javax.inject.Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      javax.inject.Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider,
      javax.inject.Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(accountBannerObserverProvider), Providers.asDaggerProvider(themeManagerProvider), Providers.asDaggerProvider(getFavouriteInstrumentsUseCaseProvider), Providers.asDaggerProvider(closeOrdersByInstrumentUseCaseProvider), Providers.asDaggerProvider(instrumentItemMapperProvider), Providers.asDaggerProvider(observeTicksUpdateUseCaseProvider), Providers.asDaggerProvider(tickProvider), Providers.asDaggerProvider(fetchAllInstrumentsUseCaseProvider), Providers.asDaggerProvider(subscribeInstrumentGroupUseCaseProvider), Providers.asDaggerProvider(getAccountNameUseCaseProvider), Providers.asDaggerProvider(getIsDemoAccountUseCaseProvider), Providers.asDaggerProvider(observeCanAddDemoFundsUseCaseProvider), Providers.asDaggerProvider(getTraderroomActionUrlUseCaseProvider), Providers.asDaggerProvider(defaultDispatcherProvider));
  }

  /**
   * This overload is for callers that already have Dagger providers, and it passes them straight
   * to the constructor without wrapping. Java chooses between the two create overloads by the
   * static types of the arguments.
   */
  public static HomeViewModel_Factory create(
      Provider<AccountBannerObserver> accountBannerObserverProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<GetFavouriteInstrumentsUseCase> getFavouriteInstrumentsUseCaseProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<InstrumentItemMapper> instrumentItemMapperProvider,
      Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider,
      Provider<TickProvider> tickProvider,
      Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider,
      Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      Provider<ObserveCanAddDemoFundsUseCase> observeCanAddDemoFundsUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getTraderroomActionUrlUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new HomeViewModel_Factory(accountBannerObserverProvider, themeManagerProvider, getFavouriteInstrumentsUseCaseProvider, closeOrdersByInstrumentUseCaseProvider, instrumentItemMapperProvider, observeTicksUpdateUseCaseProvider, tickProvider, fetchAllInstrumentsUseCaseProvider, subscribeInstrumentGroupUseCaseProvider, getAccountNameUseCaseProvider, getIsDemoAccountUseCaseProvider, observeCanAddDemoFundsUseCaseProvider, getTraderroomActionUrlUseCaseProvider, defaultDispatcherProvider);
  }

  /**
   * Builds a HomeViewModel directly from fourteen ready dependencies without touching any
   * provider. get() delegates here once it has resolved every provider. The parameter order
   * mirrors the HomeViewModel constructor one to one.
   */
  public static HomeViewModel newInstance(AccountBannerObserver accountBannerObserver,
      ThemeManager themeManager, GetFavouriteInstrumentsUseCase getFavouriteInstrumentsUseCase,
      CloseOrdersByInstrumentUseCase closeOrdersByInstrumentUseCase,
      InstrumentItemMapper instrumentItemMapper,
      ObserveTicksUpdateUseCase observeTicksUpdateUseCase, TickProvider tickProvider,
      FetchAllInstrumentsUseCase fetchAllInstrumentsUseCase,
      SubscribeInstrumentGroupUseCase subscribeInstrumentGroupUseCase,
      GetAccountNameUseCase getAccountNameUseCase, GetIsDemoAccountUseCase getIsDemoAccountUseCase,
      ObserveCanAddDemoFundsUseCase observeCanAddDemoFundsUseCase,
      GetTraderroomActionUrlUseCase getTraderroomActionUrlUseCase,
      CoroutineDispatcher defaultDispatcher) {
    return new HomeViewModel(accountBannerObserver, themeManager, getFavouriteInstrumentsUseCase, closeOrdersByInstrumentUseCase, instrumentItemMapper, observeTicksUpdateUseCase, tickProvider, fetchAllInstrumentsUseCase, subscribeInstrumentGroupUseCase, getAccountNameUseCase, getIsDemoAccountUseCase, observeCanAddDemoFundsUseCase, getTraderroomActionUrlUseCase, defaultDispatcher);
  }
}
