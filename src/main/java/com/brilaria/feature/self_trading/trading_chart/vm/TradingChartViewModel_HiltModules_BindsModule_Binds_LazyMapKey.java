/*
 * Holds the string key for BindsModule's lazily keyed binding, which must equal
 * TradingChartViewModel's fully qualified name.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

public final class TradingChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TradingChartViewModel keepFieldType;
    public static String lazyClassKeyName = "com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel";
}
