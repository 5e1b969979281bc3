/*
 * Maps network follower statistics to the domain FollowerStats by copying the copy result and
 * equity.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.FollowerStats
import com.brilaria.core.network.model.FollowerStatsEntity

internal fun FollowerStatsEntity.toModel() = FollowerStats(
    copyResult = this.copyResult,
    equity = this.equity
)
