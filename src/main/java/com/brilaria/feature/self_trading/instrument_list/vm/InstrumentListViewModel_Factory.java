/*
 * Builds InstrumentListViewModel instances for Dagger from fourteen dependency providers. The
 * constructor only stores the providers and resolves nothing. Each get() asks every provider for a
 * value in parameter order and hands the results to newInstance, the one place in this file that
 * calls the view model's constructor. The two create overloads build the factory: one wraps
 * javax.inject providers with Providers.asDaggerProvider, the other takes Dagger providers
 * unchanged. The constructor, both create methods, get and newInstance all share one argument
 * order, so adding, removing or reordering a dependency means changing all five together.
 */
package com.brilaria.feature.self_trading.instrument_list.vm;

import com.brilaria.core.domain.account.repository.AccountBannerObserver;
import com.brilaria.core.domain.instruments.usecase.CloseOrdersByInstrumentUseCase;
import com.brilaria.core.domain.instruments.usecase.FetchAllInstrumentsUseCase;
import com.brilaria.core.domain.instruments.usecase.GetInstrumentsCategoriesUseCase;
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentsByCategoryUseCase;
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentsBySearchQueryUseCase;
import com.brilaria.core.domain.instruments.usecase.SubscribeInstrumentGroupUseCase;
import com.brilaria.core.domain.instruments.usecase.SubscribeToInstrumentUseCase;
import com.brilaria.core.domain.instruments.usecase.UnsubscribeToInstrumentUseCase;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUpdateUseCase;
import com.brilaria.core.preferences_store.ForexPreferencesStore;
import com.brilaria.feature.self_trading.shared_data.components.instruments.mapper.InstrumentItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The class implements Factory so that a component can hold it wherever an InstrumentListViewModel
 * is required. It keeps no view model between calls, and every get() builds a new one through
 * newInstance.
 */
public final class InstrumentListViewModel_Factory implements Factory<InstrumentListViewModel> {
  /**
   * Each provider field is final and set only in the constructor. A field's name need not match
   * the matching newInstance parameter; this one becomes the accountBannerObserver argument.
   */
  private final Provider<AccountBannerObserver> accountBannerObserverImplProvider;

  private final Provider<InstrumentItemMapper> instrumentsMapperProvider;

  private final Provider<ObserveInstrumentsByCategoryUseCase> observeInstrumentsByCategoryUseCaseProvider;

  private final Provider<ObserveInstrumentsBySearchQueryUseCase> observeInstrumentsBySearchQueryUseCaseProvider;

  private final Provider<GetInstrumentsCategoriesUseCase> getInstrumentsCategoriesUseCaseProvider;

  private final Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider;

  private final Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider;

  private final Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider;

  private final Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider;

  private final Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider;

  /**
   * This field holds a Provider of TickProvider, so tickProvider.get() in get() yields the
   * TickProvider dependency itself, not a tick value.
   */
  private final Provider<TickProvider> tickProvider;

  /**
   * Whatever CoroutineDispatcher this provider returns is passed on as the view model's
   * defaultDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider;

  /**
   * This is the last provider in the shared order, so it maps to the final parameter of
   * newInstance.
   */
  private final Provider<ForexPreferencesStore> forexPreferencesStoreProvider;

  public InstrumentListViewModel_Factory(Provider<AccountBannerObserver> accountBannerObserverImplProvider,
      Provider<InstrumentItemMapper> instrumentsMapperProvider,
      Provider<ObserveInstrumentsByCategoryUseCase> observeInstrumentsByCategoryUseCaseProvider,
      Provider<ObserveInstrumentsBySearchQueryUseCase> observeInstrumentsBySearchQueryUseCaseProvider,
      Provider<GetInstrumentsCategoriesUseCase> getInstrumentsCategoriesUseCaseProvider,
      Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider,
      Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider,
      Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider,
      Provider<TickProvider> tickProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider,
      Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    // The providers are stored without null checks. A null provider does not fail here; it fails
    // later with a NullPointerException when get() calls it.
    this.accountBannerObserverImplProvider = accountBannerObserverImplProvider;
    this.instrumentsMapperProvider = instrumentsMapperProvider;
    this.observeInstrumentsByCategoryUseCaseProvider = observeInstrumentsByCategoryUseCaseProvider;
    this.observeInstrumentsBySearchQueryUseCaseProvider = observeInstrumentsBySearchQueryUseCaseProvider;
    this.getInstrumentsCategoriesUseCaseProvider = getInstrumentsCategoriesUseCaseProvider;
    this.subscribeInstrumentGroupUseCaseProvider = subscribeInstrumentGroupUseCaseProvider;
    this.subscribeToInstrumentUseCaseProvider = subscribeToInstrumentUseCaseProvider;
    this.unsubscribeToInstrumentUseCaseProvider = unsubscribeToInstrumentUseCaseProvider;
    this.closeOrdersByInstrumentUseCaseProvider = closeOrdersByInstrumentUseCaseProvider;
    this.observeTicksUpdateUseCaseProvider = observeTicksUpdateUseCaseProvider;
    this.tickProvider = tickProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.fetchAllInstrumentsUseCaseProvider = fetchAllInstrumentsUseCaseProvider;
    this.forexPreferencesStoreProvider = forexPreferencesStoreProvider;
  }

  /**
   * Each call resolves all fourteen dependencies again. Whether a provider returns a shared or a
   * fresh object depends on that provider, not on this method.
   */
  @Override
  public InstrumentListViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // any provider throws, the values already obtained are dropped and no view model is built.
    // Example: when the tenth provider fails, the first nine results are discarded and the
    // exception reaches the caller.
    return newInstance(accountBannerObserverImplProvider.get(), instrumentsMapperProvider.get(), observeInstrumentsByCategoryUseCaseProvider.get(), observeInstrumentsBySearchQueryUseCaseProvider.get(), getInstrumentsCategoriesUseCaseProvider.get(), subscribeInstrumentGroupUseCaseProvider.get(), subscribeToInstrumentUseCaseProvider.get(), unsubscribeToInstrumentUseCaseProvider.get(), closeOrdersByInstrumentUseCaseProvider.get(), observeTicksUpdateUseCaseProvider.get(), tickProvider.get(), defaultDispatcherProvider.get(), fetchAllInstrumentsUseCaseProvider.get(), forexPreferencesStoreProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider before calling the constructor. Callers that only have the standard
   * JSR-330 type use this overload.
   */
  public static InstrumentListViewModel_Factory create(
      javax.inject.Provider<AccountBannerObserver> accountBannerObserverImplProvider,
      javax.inject.Provider<InstrumentItemMapper> instrumentsMapperProvider,
      javax.inject.Provider<ObserveInstrumentsByCategoryUseCase> observeInstrumentsByCategoryUseCaseProvider,
      javax.inject.Provider<ObserveInstrumentsBySearchQueryUseCase> observeInstrumentsBySearchQueryUseCaseProvider,
      javax.inject.Provider<GetInstrumentsCategoriesUseCase> getInstrumentsCategoriesUseCaseProvider,
      javax.inject.Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider,
      javax.inject.Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider,
      javax.inject.Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider,
      javax.inject.Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      javax.inject.Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider,
      javax.inject.Provider<TickProvider> tickProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider,
      javax.inject.Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider,
      javax.inject.Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    // The wrapped arguments follow the constructor's parameter order one for one. A swap between
    // two providers of the same type would still compile but would inject the wrong dependency.
    return new InstrumentListViewModel_Factory(Providers.asDaggerProvider(accountBannerObserverImplProvider), Providers.asDaggerProvider(instrumentsMapperProvider), Providers.asDaggerProvider(observeInstrumentsByCategoryUseCaseProvider), Providers.asDaggerProvider(observeInstrumentsBySearchQueryUseCaseProvider), Providers.asDaggerProvider(getInstrumentsCategoriesUseCaseProvider), Providers.asDaggerProvider(subscribeInstrumentGroupUseCaseProvider), Providers.asDaggerProvider(subscribeToInstrumentUseCaseProvider), Providers.asDaggerProvider(unsubscribeToInstrumentUseCaseProvider), Providers.asDaggerProvider(closeOrdersByInstrumentUseCaseProvider), Providers.asDaggerProvider(observeTicksUpdateUseCaseProvider), Providers.asDaggerProvider(tickProvider), Providers.asDaggerProvider(defaultDispatcherProvider), Providers.asDaggerProvider(fetchAllInstrumentsUseCaseProvider), Providers.asDaggerProvider(forexPreferencesStoreProvider));
  }

  /**
   * This overload takes Dagger providers and passes them to the constructor as they are, with no
   * wrapping.
   */
  public static InstrumentListViewModel_Factory create(
      Provider<AccountBannerObserver> accountBannerObserverImplProvider,
      Provider<InstrumentItemMapper> instrumentsMapperProvider,
      Provider<ObserveInstrumentsByCategoryUseCase> observeInstrumentsByCategoryUseCaseProvider,
      Provider<ObserveInstrumentsBySearchQueryUseCase> observeInstrumentsBySearchQueryUseCaseProvider,
      Provider<GetInstrumentsCategoriesUseCase> getInstrumentsCategoriesUseCaseProvider,
      Provider<SubscribeInstrumentGroupUseCase> subscribeInstrumentGroupUseCaseProvider,
      Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider,
      Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<ObserveTicksUpdateUseCase> observeTicksUpdateUseCaseProvider,
      Provider<TickProvider> tickProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<FetchAllInstrumentsUseCase> fetchAllInstrumentsUseCaseProvider,
      Provider<ForexPreferencesStore> forexPreferencesStoreProvider) {
    // The argument order is identical to the constructor's parameter order, so each provider is
    // stored in the field with the same name.
    return new InstrumentListViewModel_Factory(accountBannerObserverImplProvider, instrumentsMapperProvider, observeInstrumentsByCategoryUseCaseProvider, observeInstrumentsBySearchQueryUseCaseProvider, getInstrumentsCategoriesUseCaseProvider, subscribeInstrumentGroupUseCaseProvider, subscribeToInstrumentUseCaseProvider, unsubscribeToInstrumentUseCaseProvider, closeOrdersByInstrumentUseCaseProvider, observeTicksUpdateUseCaseProvider, tickProvider, defaultDispatcherProvider, fetchAllInstrumentsUseCaseProvider, forexPreferencesStoreProvider);
  }

  /**
   * newInstance is static and needs no providers, so code that already holds resolved dependencies
   * can build the view model directly. get() routes through it, which keeps the constructor call
   * in one place.
   */
  public static InstrumentListViewModel newInstance(AccountBannerObserver accountBannerObserver,
      InstrumentItemMapper instrumentsMapper,
      ObserveInstrumentsByCategoryUseCase observeInstrumentsByCategoryUseCase,
      ObserveInstrumentsBySearchQueryUseCase observeInstrumentsBySearchQueryUseCase,
      GetInstrumentsCategoriesUseCase getInstrumentsCategoriesUseCase,
      SubscribeInstrumentGroupUseCase subscribeInstrumentGroupUseCase,
      SubscribeToInstrumentUseCase subscribeToInstrumentUseCase,
      UnsubscribeToInstrumentUseCase unsubscribeToInstrumentUseCase,
      CloseOrdersByInstrumentUseCase closeOrdersByInstrumentUseCase,
      ObserveTicksUpdateUseCase observeTicksUpdateUseCase, TickProvider tickProvider,
      CoroutineDispatcher defaultDispatcher, FetchAllInstrumentsUseCase fetchAllInstrumentsUseCase,
      ForexPreferencesStore forexPreferencesStore) {
    // The arguments are passed in the same order as they are received, matching
    // InstrumentListViewModel's constructor.
    return new InstrumentListViewModel(accountBannerObserver, instrumentsMapper, observeInstrumentsByCategoryUseCase, observeInstrumentsBySearchQueryUseCase, getInstrumentsCategoriesUseCase, subscribeInstrumentGroupUseCase, subscribeToInstrumentUseCase, unsubscribeToInstrumentUseCase, closeOrdersByInstrumentUseCase, observeTicksUpdateUseCase, tickProvider, defaultDispatcher, fetchAllInstrumentsUseCase, forexPreferencesStore);
  }
}
