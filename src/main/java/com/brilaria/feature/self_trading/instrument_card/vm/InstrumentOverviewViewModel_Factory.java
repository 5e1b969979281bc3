/*
 * Creates InstrumentOverviewViewModel objects that need two kinds of input: injected dependencies,
 * and two values known only at call time, an instrument id and a TradeButtonType. The factory is
 * built once with twenty-one providers, either through its constructor or through one of the
 * create overloads. Each get call then pulls one object from every provider and hands them, with
 * the two runtime values, to newInstance, which calls the view model constructor.
 * InstrumentOverviewViewModel_Factory_Impl wraps this class as
 * InstrumentOverviewViewModel.Factory, so creation flows from that interface to get and then to
 * newInstance.
 */
package com.brilaria.feature.self_trading.instrument_card.vm;

import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase;
import com.brilaria.core.domain.account_overview.usecase.GetIsDemoAccountUseCase;
import com.brilaria.core.domain.balance.usecase.ObserveAccountBalanceEquityUseCase;
import com.brilaria.core.domain.chart.storage.SettingsLocalStorage;
import com.brilaria.core.domain.chart.usecase.ObserveInstrumentChartOrdersUseCase;
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper;
import com.brilaria.core.domain.instruments.usecase.CloseOrdersByInstrumentUseCase;
import com.brilaria.core.domain.instruments.usecase.GetTradingCentralTokenUseCase;
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentDataUseCase;
import com.brilaria.core.domain.instruments.usecase.RequestOrderUseCase;
import com.brilaria.core.domain.instruments.usecase.SubscribeToInstrumentUseCase;
import com.brilaria.core.domain.instruments.usecase.UnsubscribeToInstrumentUseCase;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUseCase;
import com.brilaria.core.domain.trade.TradeFormatter;
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType;
import com.brilaria.feature.self_trading.instrument_card.vm.component.CalendarNewsComponent;
import com.brilaria.feature.self_trading.instrument_card.vm.component.OrderSettingsComponent;
import com.brilaria.feature.self_trading.instrument_card.vm.component.TechnicalAnalysisComponent;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * This class does not implement Dagger's Factory interface, because get needs the instrument id
 * and button type as arguments. It therefore cannot be handed out as a
 * Factory<InstrumentOverviewViewModel>; callers reach it through
 * InstrumentOverviewViewModel_Factory_Impl.
 */
public final class InstrumentOverviewViewModel_Factory {
  /**
   * Each provider field is final and set once in the constructor. Get reads them in this
   * declaration order, which is also the parameter order of newInstance and of the view model
   * constructor. The factory itself never calls any use case; it only passes them on.
   */
  private final Provider<GetTradingCentralTokenUseCase> getTradingCentralTokenUseCaseProvider;

  private final Provider<ObserveInstrumentDataUseCase> observeInstrumentDataUseCaseProvider;

  private final Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider;

  private final Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider;

  private final Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider;

  /**
   * Supplies the GetTraderroomActionUrlUseCase. newInstance receives it under the name
   * getAccountTypeUrlUseCase and passes it as the sixth constructor argument.
   */
  private final Provider<GetTraderroomActionUrlUseCase> getDepositUrlUseCaseProvider;

  private final Provider<InstrumentMapper> instrumentMapperProvider;

  private final Provider<TradeFormatter> tradeFormatterProvider;

  /**
   * InstrumentOperationsHelper_Factory and InstrumentOverviewHelper_Factory implement Factory for
   * these two helper types, so they fit this provider and the next one. Each of them builds a new
   * helper on every get call.
   */
  private final Provider<InstrumentOperationsHelper> instrumentOperationsHelperProvider;

  private final Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider;

  private final Provider<RequestOrderUseCase> requestOrderUseCaseProvider;

  private final Provider<ObserveInstrumentChartOrdersUseCase> observeInstrumentChartOrdersUseCaseProvider;

  private final Provider<ObserveTicksUseCase> observeTicksUseCaseProvider;

  private final Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider;

  /**
   * The subscribe and unsubscribe use cases are supplied side by side. This factory only hands
   * them to the view model and calls neither of them.
   */
  private final Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider;

  private final Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider;

  /**
   * Holds the Settings provider. Its object reaches newInstance as the settingsWrapper argument,
   * while SettingsLocalStorage arrives separately through the next field.
   */
  private final Provider<Settings> settingsWrapperProvider;

  private final Provider<SettingsLocalStorage> settingsLocalStorageProvider;

  /**
   * The last three providers supply CalendarNewsComponent, TechnicalAnalysisComponent and
   * OrderSettingsComponent. These come just before the two runtime values in the constructor call.
   */
  private final Provider<CalendarNewsComponent> calendarNewsComponentProvider;

  private final Provider<TechnicalAnalysisComponent> tcComponentProvider;

  private final Provider<OrderSettingsComponent> orderSettingsComponentProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get runs.
   * No provider is checked for null here; a null provider only shows up as a NullPointerException
   * when get calls it.
   */
  public InstrumentOverviewViewModel_Factory(
      Provider<GetTradingCentralTokenUseCase> getTradingCentralTokenUseCaseProvider,
      Provider<ObserveInstrumentDataUseCase> observeInstrumentDataUseCaseProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositUrlUseCaseProvider,
      Provider<InstrumentMapper> instrumentMapperProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<InstrumentOperationsHelper> instrumentOperationsHelperProvider,
      Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider,
      Provider<RequestOrderUseCase> requestOrderUseCaseProvider,
      Provider<ObserveInstrumentChartOrdersUseCase> observeInstrumentChartOrdersUseCaseProvider,
      Provider<ObserveTicksUseCase> observeTicksUseCaseProvider,
      Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
      Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider,
      Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<SettingsLocalStorage> settingsLocalStorageProvider,
      Provider<CalendarNewsComponent> calendarNewsComponentProvider,
      Provider<TechnicalAnalysisComponent> tcComponentProvider,
      Provider<OrderSettingsComponent> orderSettingsComponentProvider) {
    this.getTradingCentralTokenUseCaseProvider = getTradingCentralTokenUseCaseProvider;
    this.observeInstrumentDataUseCaseProvider = observeInstrumentDataUseCaseProvider;
    this.closeOrdersByInstrumentUseCaseProvider = closeOrdersByInstrumentUseCaseProvider;
    this.getAccountNameUseCaseProvider = getAccountNameUseCaseProvider;
    this.getIsDemoAccountUseCaseProvider = getIsDemoAccountUseCaseProvider;
    this.getDepositUrlUseCaseProvider = getDepositUrlUseCaseProvider;
    this.instrumentMapperProvider = instrumentMapperProvider;
    this.tradeFormatterProvider = tradeFormatterProvider;
    this.instrumentOperationsHelperProvider = instrumentOperationsHelperProvider;
    this.instrumentOverviewHelperProvider = instrumentOverviewHelperProvider;
    this.requestOrderUseCaseProvider = requestOrderUseCaseProvider;
    this.observeInstrumentChartOrdersUseCaseProvider = observeInstrumentChartOrdersUseCaseProvider;
    this.observeTicksUseCaseProvider = observeTicksUseCaseProvider;
    this.observeAccountBalanceEquityUseCaseProvider = observeAccountBalanceEquityUseCaseProvider;
    this.subscribeToInstrumentUseCaseProvider = subscribeToInstrumentUseCaseProvider;
    this.unsubscribeToInstrumentUseCaseProvider = unsubscribeToInstrumentUseCaseProvider;
    this.settingsWrapperProvider = settingsWrapperProvider;
    this.settingsLocalStorageProvider = settingsLocalStorageProvider;
    this.calendarNewsComponentProvider = calendarNewsComponentProvider;
    this.tcComponentProvider = tcComponentProvider;
    this.orderSettingsComponentProvider = orderSettingsComponentProvider;
  }

  /**
   * Asks each provider for its object in field order, then passes them with instrumentId and
   * requestionButton to newInstance; both runtime values are forwarded as given, without checks.
   * Every call builds a new view model, but whether the dependencies inside it are fresh or shared
   * depends on how each provider is bound. For example, two calls with ids "A" and "B" give two
   * separate view models that may share one Settings object if its provider always returns the
   * same one.
   */
  public InstrumentOverviewViewModel get(String instrumentId, TradeButtonType requestionButton) {
    return newInstance(getTradingCentralTokenUseCaseProvider.get(), observeInstrumentDataUseCaseProvider.get(), closeOrdersByInstrumentUseCaseProvider.get(), getAccountNameUseCaseProvider.get(), getIsDemoAccountUseCaseProvider.get(), getDepositUrlUseCaseProvider.get(), instrumentMapperProvider.get(), tradeFormatterProvider.get(), instrumentOperationsHelperProvider.get(), instrumentOverviewHelperProvider.get(), requestOrderUseCaseProvider.get(), observeInstrumentChartOrdersUseCaseProvider.get(), observeTicksUseCaseProvider.get(), observeAccountBalanceEquityUseCaseProvider.get(), subscribeToInstrumentUseCaseProvider.get(), unsubscribeToInstrumentUseCaseProvider.get(), settingsWrapperProvider.get(), settingsLocalStorageProvider.get(), calendarNewsComponentProvider.get(), tcComponentProvider.get(), orderSettingsComponentProvider.get(), instrumentId, requestionButton);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before calling the
   * constructor. This lets wiring code that holds that provider type still build this factory.
   */
  public static InstrumentOverviewViewModel_Factory create(
      javax.inject.Provider<GetTradingCentralTokenUseCase> getTradingCentralTokenUseCaseProvider,
      javax.inject.Provider<ObserveInstrumentDataUseCase> observeInstrumentDataUseCaseProvider,
      javax.inject.Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      javax.inject.Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      javax.inject.Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      javax.inject.Provider<GetTraderroomActionUrlUseCase> getDepositUrlUseCaseProvider,
      javax.inject.Provider<InstrumentMapper> instrumentMapperProvider,
      javax.inject.Provider<TradeFormatter> tradeFormatterProvider,
      javax.inject.Provider<InstrumentOperationsHelper> instrumentOperationsHelperProvider,
      javax.inject.Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider,
      javax.inject.Provider<RequestOrderUseCase> requestOrderUseCaseProvider,
      javax.inject.Provider<ObserveInstrumentChartOrdersUseCase> observeInstrumentChartOrdersUseCaseProvider,
      javax.inject.Provider<ObserveTicksUseCase> observeTicksUseCaseProvider,
      javax.inject.Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
      javax.inject.Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider,
      javax.inject.Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider,
      javax.inject.Provider<Settings> settingsWrapperProvider,
      javax.inject.Provider<SettingsLocalStorage> settingsLocalStorageProvider,
      javax.inject.Provider<CalendarNewsComponent> calendarNewsComponentProvider,
      javax.inject.Provider<TechnicalAnalysisComponent> tcComponentProvider,
      javax.inject.Provider<OrderSettingsComponent> orderSettingsComponentProvider) {
    // Every provider here has a distinct element type, so placing any argument in the wrong
    // position fails to compile. Argument order is therefore checked by the types themselves.
    return new InstrumentOverviewViewModel_Factory(Providers.asDaggerProvider(getTradingCentralTokenUseCaseProvider), Providers.asDaggerProvider(observeInstrumentDataUseCaseProvider), Providers.asDaggerProvider(closeOrdersByInstrumentUseCaseProvider), Providers.asDaggerProvider(getAccountNameUseCaseProvider), Providers.asDaggerProvider(getIsDemoAccountUseCaseProvider), Providers.asDaggerProvider(getDepositUrlUseCaseProvider), Providers.asDaggerProvider(instrumentMapperProvider), Providers.asDaggerProvider(tradeFormatterProvider), Providers.asDaggerProvider(instrumentOperationsHelperProvider), Providers.asDaggerProvider(instrumentOverviewHelperProvider), Providers.asDaggerProvider(requestOrderUseCaseProvider), Providers.asDaggerProvider(observeInstrumentChartOrdersUseCaseProvider), Providers.asDaggerProvider(observeTicksUseCaseProvider), Providers.asDaggerProvider(observeAccountBalanceEquityUseCaseProvider), Providers.asDaggerProvider(subscribeToInstrumentUseCaseProvider), Providers.asDaggerProvider(unsubscribeToInstrumentUseCaseProvider), Providers.asDaggerProvider(settingsWrapperProvider), Providers.asDaggerProvider(settingsLocalStorageProvider), Providers.asDaggerProvider(calendarNewsComponentProvider), Providers.asDaggerProvider(tcComponentProvider), Providers.asDaggerProvider(orderSettingsComponentProvider));
  }

  /**
   * Takes Dagger providers and forwards them unchanged. The two create overloads differ only by
   * provider type, so the compiler picks one from the static types of the arguments.
   */
  public static InstrumentOverviewViewModel_Factory create(
      Provider<GetTradingCentralTokenUseCase> getTradingCentralTokenUseCaseProvider,
      Provider<ObserveInstrumentDataUseCase> observeInstrumentDataUseCaseProvider,
      Provider<CloseOrdersByInstrumentUseCase> closeOrdersByInstrumentUseCaseProvider,
      Provider<GetAccountNameUseCase> getAccountNameUseCaseProvider,
      Provider<GetIsDemoAccountUseCase> getIsDemoAccountUseCaseProvider,
      Provider<GetTraderroomActionUrlUseCase> getDepositUrlUseCaseProvider,
      Provider<InstrumentMapper> instrumentMapperProvider,
      Provider<TradeFormatter> tradeFormatterProvider,
      Provider<InstrumentOperationsHelper> instrumentOperationsHelperProvider,
      Provider<InstrumentOverviewHelper> instrumentOverviewHelperProvider,
      Provider<RequestOrderUseCase> requestOrderUseCaseProvider,
      Provider<ObserveInstrumentChartOrdersUseCase> observeInstrumentChartOrdersUseCaseProvider,
      Provider<ObserveTicksUseCase> observeTicksUseCaseProvider,
      Provider<ObserveAccountBalanceEquityUseCase> observeAccountBalanceEquityUseCaseProvider,
      Provider<SubscribeToInstrumentUseCase> subscribeToInstrumentUseCaseProvider,
      Provider<UnsubscribeToInstrumentUseCase> unsubscribeToInstrumentUseCaseProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<SettingsLocalStorage> settingsLocalStorageProvider,
      Provider<CalendarNewsComponent> calendarNewsComponentProvider,
      Provider<TechnicalAnalysisComponent> tcComponentProvider,
      Provider<OrderSettingsComponent> orderSettingsComponentProvider) {
    // Keeps the given providers as they are, so a provider that caches its object gives that same
    // object to every view model this factory builds.
    return new InstrumentOverviewViewModel_Factory(getTradingCentralTokenUseCaseProvider, observeInstrumentDataUseCaseProvider, closeOrdersByInstrumentUseCaseProvider, getAccountNameUseCaseProvider, getIsDemoAccountUseCaseProvider, getDepositUrlUseCaseProvider, instrumentMapperProvider, tradeFormatterProvider, instrumentOperationsHelperProvider, instrumentOverviewHelperProvider, requestOrderUseCaseProvider, observeInstrumentChartOrdersUseCaseProvider, observeTicksUseCaseProvider, observeAccountBalanceEquityUseCaseProvider, subscribeToInstrumentUseCaseProvider, unsubscribeToInstrumentUseCaseProvider, settingsWrapperProvider, settingsLocalStorageProvider, calendarNewsComponentProvider, tcComponentProvider, orderSettingsComponentProvider);
  }

  /**
   * Calls the view model constructor directly, so a view model can be built from ready objects
   * without any providers. The parameter order must match the constructor, and the two runtime
   * values always come last.
   */
  public static InstrumentOverviewViewModel newInstance(
      GetTradingCentralTokenUseCase getTradingCentralTokenUseCase,
      ObserveInstrumentDataUseCase observeInstrumentDataUseCase,
      CloseOrdersByInstrumentUseCase closeOrdersByInstrumentUseCase,
      GetAccountNameUseCase getAccountNameUseCase, GetIsDemoAccountUseCase getIsDemoAccountUseCase,
      GetTraderroomActionUrlUseCase getAccountTypeUrlUseCase,
      InstrumentMapper instrumentMapper, TradeFormatter tradeFormatter,
      InstrumentOperationsHelper instrumentOperationsHelper,
      InstrumentOverviewHelper instrumentOverviewHelper, RequestOrderUseCase requestOrderUseCase,
      ObserveInstrumentChartOrdersUseCase observeInstrumentChartOrdersUseCase,
      ObserveTicksUseCase observeTicksUseCase,
      ObserveAccountBalanceEquityUseCase observeAccountBalanceEquityUseCase,
      SubscribeToInstrumentUseCase subscribeToInstrumentUseCase,
      UnsubscribeToInstrumentUseCase unsubscribeToInstrumentUseCase, Settings settingsWrapper,
      SettingsLocalStorage settingsLocalStorage, CalendarNewsComponent calendarNewsComponent,
      TechnicalAnalysisComponent tcComponent, OrderSettingsComponent orderSettingsComponent,
      String instrumentId, TradeButtonType requestionButton) {
    // Passes arguments by position. If a constructor parameter of InstrumentOverviewViewModel is
    // added, removed or reordered, the same change is needed here, in the fields, in the
    // constructor, in get and in both create overloads, or the calls no longer match.
    return new InstrumentOverviewViewModel(getTradingCentralTokenUseCase, observeInstrumentDataUseCase, closeOrdersByInstrumentUseCase, getAccountNameUseCase, getIsDemoAccountUseCase, getAccountTypeUrlUseCase, instrumentMapper, tradeFormatter, instrumentOperationsHelper, instrumentOverviewHelper, requestOrderUseCase, observeInstrumentChartOrdersUseCase, observeTicksUseCase, observeAccountBalanceEquityUseCase, subscribeToInstrumentUseCase, unsubscribeToInstrumentUseCase, settingsWrapper, settingsLocalStorage, calendarNewsComponent, tcComponent, orderSettingsComponent, instrumentId, requestionButton);
  }
}
