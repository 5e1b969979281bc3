/*
 * Holds KeyModule's key string, identical to BindsModule's, so both entries name the same view
 * model.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

public final class TradingChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static TradingChartViewModel keepFieldType;
    public static String lazyClassKeyName = "com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel";
}
