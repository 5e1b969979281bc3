/*
 * Holds one other account of a leader, with nested leader stats; every field may be null.
 */
package com.brilaria.core.domain.leaders.model.other_account

data class LeaderOtherAccount(
    val id: Int?,
    val name: String?,
    val serverName: String?,
    val leader: OtherLeader?,
) {
    data class OtherLeader(
        val gain: Double?,
        val activeFollowersCount: Int?,
        val age: Int?
    )
}
