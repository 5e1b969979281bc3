package com.brilaria.feature.self_trading.trading_chart;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int supported_chart_timezones_names_olsondb_format = 2130903051;
        public static final int supported_chart_timezones_offsets = 2130903052;

        private array() {
        }
    }
}
