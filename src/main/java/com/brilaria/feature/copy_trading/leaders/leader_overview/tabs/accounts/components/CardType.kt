/*
 * Lists the three kinds of statistic that an account stats card can take.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

enum class CardType {
    GAIN,
    FOLLOWERS,
    ACCOUNT_AGE
}
