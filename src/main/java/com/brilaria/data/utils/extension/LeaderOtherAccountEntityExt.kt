/*
 * Maps a leader other-account network entity to its domain model in a single call.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.leaders.model.other_account.LeaderOtherAccount
import com.brilaria.core.network.model.leader_other_accounts.LeaderOtherAccountEntity

fun LeaderOtherAccountEntity.toModel(): LeaderOtherAccount {
    // A null name becomes "-", and a null leaderOtherAccount still yields an OtherLeader whose
    // gain, follower count and age are all null.
    return LeaderOtherAccount(
        id = id,
        name = name ?: "-",
        serverName = serverName,
        leader = LeaderOtherAccount.OtherLeader(
            gain = leaderOtherAccount?.gain,
            activeFollowersCount = leaderOtherAccount?.activeFollowersCount,
            age = leaderOtherAccount?.age
        )
    )
}
