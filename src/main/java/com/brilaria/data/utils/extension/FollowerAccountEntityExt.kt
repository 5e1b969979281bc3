/*
 * Maps a copy-rules follower account from its network entity to the domain FollowerAccount,
 * copying equity, account id and mul unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.FollowerAccount
import com.brilaria.core.network.model.copyrules.FollowerAccountEntity

internal fun FollowerAccountEntity.toModel() = FollowerAccount(
    equity = this.equity,
    accountId = this.accountId,
    mul = this.mul
)
