/*
 * Builds a CopyRuleLeader from a LeaderV1, renaming avatarUrl to avatar and mul to multiplier and
 * turning accountId into its string form.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.CopyRuleLeader
import com.brilaria.core.network.model.copyrules.LeaderV1

fun LeaderV1.toModel() = CopyRuleLeader(
    displayName = this.displayName,
    avatar = this.avatarUrl,
    isArchived = this.isArchived,
    multiplier = this.mul,
    name = this.name,
    accountId = this.accountId.toString(),
    userAccountId = this.userAccountId
)
