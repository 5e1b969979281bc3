/*
 * Creates TradingChartJsBridge objects, each bound to the CoroutineScope given to get or
 * newInstance. The factory holds no state, so create always returns the one instance kept in
 * InstanceHolder.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import kotlinx.coroutines.CoroutineScope;

public final class TradingChartJsBridge_Factory {

    private static final class InstanceHolder {
        static final TradingChartJsBridge_Factory INSTANCE = new TradingChartJsBridge_Factory();
    }

    public TradingChartJsBridge get(CoroutineScope coroutineScope) {
        return newInstance(coroutineScope);
    }

    public static TradingChartJsBridge_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TradingChartJsBridge newInstance(CoroutineScope coroutineScope) {
        return new TradingChartJsBridge(coroutineScope);
    }
}
