/*
 * Implements TradingChartControllerFactory by forwarding to TradingChartController_Factory, so a
 * controller is built for a CoroutineScope chosen by the caller while its other dependencies come
 * from injected providers. Both static methods wrap one such implementation in a provider that
 * returns that same instance on every get.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TradingChartControllerFactory_Impl implements TradingChartControllerFactory {
    private final TradingChartController_Factory delegateFactory;

    TradingChartControllerFactory_Impl(TradingChartController_Factory tradingChartController_Factory) {
        this.delegateFactory = tradingChartController_Factory;
    }

    @Override
    public TradingChartController create(CoroutineScope coroutineScope) {
        return this.delegateFactory.get(coroutineScope);
    }

    public static Provider<TradingChartControllerFactory> create(TradingChartController_Factory tradingChartController_Factory) {
        return InstanceFactory.create(new TradingChartControllerFactory_Impl(tradingChartController_Factory));
    }

    public static dagger.internal.Provider<TradingChartControllerFactory> createFactoryProvider(TradingChartController_Factory tradingChartController_Factory) {
        return InstanceFactory.create(new TradingChartControllerFactory_Impl(tradingChartController_Factory));
    }
}
