/*
 * Supplies KeyModule's value as a Factory of Boolean. provide delegates to KeyModule.provide, so
 * get always yields true, and the stateless factory is one instance created on first use of
 * InstanceHolder.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import dagger.internal.Factory;

public final class TradingChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        static final TradingChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradingChartViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static TradingChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TradingChartViewModel_HiltModules.KeyModule.provide();
    }
}
