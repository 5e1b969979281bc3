/*
 * Three choices the trading method screen reports to its caller.
 */
package com.brilaria.feature.auth.login.navigation.trading_method

enum class TradingMethodAction {
    SELF_TRADING,
    COPY_TRADING,
    LOG_OUT
}
