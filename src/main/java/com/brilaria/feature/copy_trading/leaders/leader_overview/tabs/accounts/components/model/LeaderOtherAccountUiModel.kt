/*
 * Models one entry of a leader's other-accounts list as either real account data or a numbered
 * loading placeholder.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components.model

import com.brilaria.core.domain.leaders.model.other_account.LeaderOtherAccount

sealed class LeaderOtherAccountUiModel {
    class OtherAccount(val data: LeaderOtherAccount) : LeaderOtherAccountUiModel()
    data class ShimmerPlaceholder(val id: Int) : LeaderOtherAccountUiModel()
}
