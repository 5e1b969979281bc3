/*
 * Implements TradingChartJsBridgeFactory by forwarding create to TradingChartJsBridge_Factory, so
 * each bridge is built for the CoroutineScope the caller passes. Both static methods wrap one
 * implementation in a provider that returns that same instance on every get.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TradingChartJsBridgeFactory_Impl implements TradingChartJsBridgeFactory {
    private final TradingChartJsBridge_Factory delegateFactory;

    TradingChartJsBridgeFactory_Impl(TradingChartJsBridge_Factory tradingChartJsBridge_Factory) {
        this.delegateFactory = tradingChartJsBridge_Factory;
    }

    @Override
    public TradingChartJsBridge create(CoroutineScope coroutineScope) {
        // Builds a new bridge on each call and passes the scope through unchanged.
        return this.delegateFactory.get(coroutineScope);
    }

    public static Provider<TradingChartJsBridgeFactory> create(TradingChartJsBridge_Factory tradingChartJsBridge_Factory) {
        return InstanceFactory.create(new TradingChartJsBridgeFactory_Impl(tradingChartJsBridge_Factory));
    }

    public static dagger.internal.Provider<TradingChartJsBridgeFactory> createFactoryProvider(TradingChartJsBridge_Factory tradingChartJsBridge_Factory) {
        return InstanceFactory.create(new TradingChartJsBridgeFactory_Impl(tradingChartJsBridge_Factory));
    }
}
