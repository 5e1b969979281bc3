/*
 * Constants for loading the charting library page from the app's bundled assets and for styling
 * it. They cover theme names, text colours, per-theme buy and sell profit-and-loss colours,
 * take-profit and stop-loss labels, id suffixes and colours, and the pending-order colour and
 * label.
 */
package com.brilaria.feature.self_trading.trading_chart.model

class TradingChartConfig {
    companion object {
        const val CHART_URL = "file:///android_asset/charting_library/index.html"

        const val LIGHT_CHART = "Light"
        const val DARK_CHART = "Dark"

        const val BODY_TEXT_COLOR = "#FFFFFF"
        const val BODY_DARK_TEXT_COLOR = "#202F3D"

        const val PL_SELL_LIGHT_COLOR  = "#FF5257"
        const val PL_SELL_DARK_COLOR  = "#FD5055"

        const val PL_BUY_LIGHT_COLOR  = "#20B26C"
        const val PL_BUY_DARK_COLOR  = "#2ECC82"

        /**
         * The trailing spaces are part of each label's value, so trimming them changes the string.
         */
        const val TAKE_PROFIT ="TP   "
        const val STOP_LOSS ="SL   "

        const val TAKE_PROFIT_ID_POSTFIX ="111"
        const val STOP_LOSS_ID_POSTFIX ="222"

        const val TAKE_PROFIT_COLOR = "#149ECC"
        const val STOP_LOSS_COLOR = "#FFBC00"

        const val PENDING_COLOR = "#D2DBE1"

        const val PENDING_ORDER = "PENDING  "

        const val CHART_DEFAULT_LOCALE = "en"
    }
}
