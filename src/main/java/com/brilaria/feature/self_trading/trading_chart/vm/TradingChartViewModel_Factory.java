/*
 * Builds TradingChartViewModel instances from thirteen injected dependencies. These are a
 * controller factory, chart settings storage, the timezone manager, tick sources, instrument and
 * historical-data access, settings, the connection manager, order observation, a list of supported
 * chart language strings and a locale supplier. get resolves every provider at call time and
 * passes the values to newInstance in constructor order, and newInstance calls the view-model
 * constructor. The create overloads build the factory from either Dagger or javax.inject
 * providers.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import com.brilaria.core.domain.chart.storage.SettingsLocalStorage;
import com.brilaria.core.domain.chart.usecase.ObserveInstrumentChartOrdersUseCase;
import com.brilaria.core.domain.connection.ConnectionManager;
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository;
import com.brilaria.core.domain.historical.service.HistoricalDataService;
import com.brilaria.core.domain.instruments.usecase.GetInstrumentUseCase;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.ticker.TickProvider;
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TradingChartViewModel_Factory implements Factory<TradingChartViewModel> {
    /**
     * Supplies the list of supported chart language strings, which is passed as the twelfth
     * view-model argument. Its contents come from the binding and are not checked here.
     */
    private final Provider<List<String>> supportedChartLanguagesProvider;
    private final Provider<ConnectionManager> connectionManagerProvider;
    /**
     * Yields a Function0 returning a String, which is forwarded as the last constructor argument
     * without being invoked here.
     */
    private final Provider<Function0<String>> localeProvider;
    private final Provider<GetInstrumentUseCase> getInstrumentUseCaseProvider;
    private final Provider<ObserveInstrumentChartOrdersUseCase> observeInstrumentChartOrdersUseCaseProvider;
    private final Provider<ObserveTicksUseCase> observeTicksUseCaseProvider;
    /**
     * Resolved to the TickProvider passed fourth to the view model. ObserveTicksUseCase is a
     * separate dependency, passed eleventh.
     */
    private final Provider<TickProvider> ticksCacheProvider;
    private final Provider<SettingsLocalStorage> settingsLocalStorageProvider;
    private final Provider<HistoricalDataEntryRepository> historicalDataEntryRepositoryProvider;
    private final Provider<HistoricalDataService> historicalDataServiceProvider;
    private final Provider<Settings> settingsProvider;
    /**
     * Provides the controller factory, not a controller. Its create takes a CoroutineScope, so the
     * view model makes controllers later with a scope supplied at that point.
     */
    private final Provider<TradingChartControllerFactory> tradingChartControllerFactoryProvider;
    /**
     * Resolved to the TradingChartTimezonesManager passed third.
     */
    private final Provider<TradingChartTimezonesManager> chartsTimezonesManagerProvider;

    /**
     * The thirteen parameters are in the same order as create, newInstance and the view-model
     * constructor, which differs from the field declaration order. Provider is invariant in its
     * type argument and all thirteen types differ, so passing providers in the wrong order does
     * not compile.
     */
    public TradingChartViewModel_Factory(Provider<TradingChartControllerFactory> provider, Provider<SettingsLocalStorage> provider2, Provider<TradingChartTimezonesManager> provider3, Provider<TickProvider> provider4, Provider<GetInstrumentUseCase> provider5, Provider<Settings> provider6, Provider<HistoricalDataService> provider7, Provider<HistoricalDataEntryRepository> provider8, Provider<ConnectionManager> provider9, Provider<ObserveInstrumentChartOrdersUseCase> provider10, Provider<ObserveTicksUseCase> provider11, Provider<List<String>> provider12, Provider<Function0<String>> provider13) {
        this.tradingChartControllerFactoryProvider = provider;
        this.settingsLocalStorageProvider = provider2;
        this.chartsTimezonesManagerProvider = provider3;
        this.ticksCacheProvider = provider4;
        this.getInstrumentUseCaseProvider = provider5;
        this.settingsProvider = provider6;
        this.historicalDataServiceProvider = provider7;
        this.historicalDataEntryRepositoryProvider = provider8;
        this.connectionManagerProvider = provider9;
        this.observeInstrumentChartOrdersUseCaseProvider = provider10;
        this.observeTicksUseCaseProvider = provider11;
        this.supportedChartLanguagesProvider = provider12;
        this.localeProvider = provider13;
    }

    @Override
    public TradingChartViewModel get() {
        // Resolves all thirteen providers left to right on each call and builds a new view model.
        // If a provider throws, the later ones are not resolved and the constructor never runs.
        return newInstance(this.tradingChartControllerFactoryProvider.get(), this.settingsLocalStorageProvider.get(), this.chartsTimezonesManagerProvider.get(), this.ticksCacheProvider.get(), this.getInstrumentUseCaseProvider.get(), this.settingsProvider.get(), this.historicalDataServiceProvider.get(), this.historicalDataEntryRepositoryProvider.get(), this.connectionManagerProvider.get(), this.observeInstrumentChartOrdersUseCaseProvider.get(), this.observeTicksUseCaseProvider.get(), this.supportedChartLanguagesProvider.get(), this.localeProvider.get());
    }

    public static TradingChartViewModel_Factory create(Provider<TradingChartControllerFactory> provider, Provider<SettingsLocalStorage> provider2, Provider<TradingChartTimezonesManager> provider3, Provider<TickProvider> provider4, Provider<GetInstrumentUseCase> provider5, Provider<Settings> provider6, Provider<HistoricalDataService> provider7, Provider<HistoricalDataEntryRepository> provider8, Provider<ConnectionManager> provider9, Provider<ObserveInstrumentChartOrdersUseCase> provider10, Provider<ObserveTicksUseCase> provider11, Provider<List<String>> provider12, Provider<Function0<String>> provider13) {
        return new TradingChartViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    public static TradingChartViewModel_Factory create(javax.inject.Provider<TradingChartControllerFactory> provider, javax.inject.Provider<SettingsLocalStorage> provider2, javax.inject.Provider<TradingChartTimezonesManager> provider3, javax.inject.Provider<TickProvider> provider4, javax.inject.Provider<GetInstrumentUseCase> provider5, javax.inject.Provider<Settings> provider6, javax.inject.Provider<HistoricalDataService> provider7, javax.inject.Provider<HistoricalDataEntryRepository> provider8, javax.inject.Provider<ConnectionManager> provider9, javax.inject.Provider<ObserveInstrumentChartOrdersUseCase> provider10, javax.inject.Provider<ObserveTicksUseCase> provider11, javax.inject.Provider<List<String>> provider12, javax.inject.Provider<Function0<String>> provider13) {
        // Each javax.inject.Provider is adapted with Providers.asDaggerProvider in the same
        // position before delegating to the constructor.
        return new TradingChartViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8), Providers.asDaggerProvider(provider9), Providers.asDaggerProvider(provider10), Providers.asDaggerProvider(provider11), Providers.asDaggerProvider(provider12), Providers.asDaggerProvider(provider13));
    }

    /**
     * Takes already resolved values and maps them one to one, in the same order, onto the
     * view-model constructor.
     */
    public static TradingChartViewModel newInstance(TradingChartControllerFactory tradingChartControllerFactory, SettingsLocalStorage settingsLocalStorage, TradingChartTimezonesManager tradingChartTimezonesManager, TickProvider tickProvider, GetInstrumentUseCase getInstrumentUseCase, Settings settings, HistoricalDataService historicalDataService, HistoricalDataEntryRepository historicalDataEntryRepository, ConnectionManager connectionManager, ObserveInstrumentChartOrdersUseCase observeInstrumentChartOrdersUseCase, ObserveTicksUseCase observeTicksUseCase, List<String> list, Function0<String> function0) {
        return new TradingChartViewModel(tradingChartControllerFactory, settingsLocalStorage, tradingChartTimezonesManager, tickProvider, getInstrumentUseCase, settings, historicalDataService, historicalDataEntryRepository, connectionManager, observeInstrumentChartOrdersUseCase, observeTicksUseCase, list, function0);
    }
}
