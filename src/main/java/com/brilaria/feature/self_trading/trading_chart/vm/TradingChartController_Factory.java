/*
 * Assembles TradingChartController objects from six injected dependencies plus a CoroutineScope
 * passed in on each call. Unlike a plain Factory it takes the scope as an argument to get, and
 * TradingChartControllerFactory_Impl calls get with the scope it receives. The controller is
 * handed a TradingChartJsBridgeFactory rather than a ready bridge.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import com.squareup.moshi.Moshi;
import com.brilaria.core.domain.balance.repository.AccountBalanceCache;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.core.domain.trade.TradeFormatter;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class TradingChartController_Factory {
    private final Provider<AccountBalanceCache> accountBalanceCacheProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<ThemeManager> themeManagerProvider;
    private final Provider<TradeFormatter> tradeFormatterProvider;
    private final Provider<TradingChartJsBridgeFactory> jsBridgeFactoryProvider;

    /**
     * The parameters run settings, balance cache, formatter, theme manager, Moshi, bridge factory.
     * create and newInstance use the same order, but the field declarations do not.
     */
    public TradingChartController_Factory(Provider<Settings> provider, Provider<AccountBalanceCache> provider2, Provider<TradeFormatter> provider3, Provider<ThemeManager> provider4, Provider<Moshi> provider5, Provider<TradingChartJsBridgeFactory> provider6) {
        this.settingsProvider = provider;
        this.accountBalanceCacheProvider = provider2;
        this.tradeFormatterProvider = provider3;
        this.themeManagerProvider = provider4;
        this.moshiProvider = provider5;
        this.jsBridgeFactoryProvider = provider6;
    }

    /**
     * Resolves every provider on each call and creates a new controller, with the caller's scope
     * appended after the six resolved values.
     */
    public TradingChartController get(CoroutineScope coroutineScope) {
        return newInstance(this.settingsProvider.get(), this.accountBalanceCacheProvider.get(), this.tradeFormatterProvider.get(), this.themeManagerProvider.get(), this.moshiProvider.get(), this.jsBridgeFactoryProvider.get(), coroutineScope);
    }

    public static TradingChartController_Factory create(Provider<Settings> provider, Provider<AccountBalanceCache> provider2, Provider<TradeFormatter> provider3, Provider<ThemeManager> provider4, Provider<Moshi> provider5, Provider<TradingChartJsBridgeFactory> provider6) {
        return new TradingChartController_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Adapts each javax.inject.Provider with Providers.asDaggerProvider, in the same position,
     * before delegating to the constructor.
     */
    public static TradingChartController_Factory create(javax.inject.Provider<Settings> provider, javax.inject.Provider<AccountBalanceCache> provider2, javax.inject.Provider<TradeFormatter> provider3, javax.inject.Provider<ThemeManager> provider4, javax.inject.Provider<Moshi> provider5, javax.inject.Provider<TradingChartJsBridgeFactory> provider6) {
        return new TradingChartController_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6));
    }

    /**
     * Takes already resolved values, so it needs no providers; get relies on it and on this
     * argument order.
     */
    public static TradingChartController newInstance(Settings settings, AccountBalanceCache accountBalanceCache, TradeFormatter tradeFormatter, ThemeManager themeManager, Moshi moshi, TradingChartJsBridgeFactory tradingChartJsBridgeFactory, CoroutineScope coroutineScope) {
        return new TradingChartController(settings, accountBalanceCache, tradeFormatter, themeManager, moshi, tradingChartJsBridgeFactory, coroutineScope);
    }
}
