/*
 * Holds the leader id shared through the leader overview composition local.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.composition

data class LeaderOverviewData(
    val leaderId: Int,
)
