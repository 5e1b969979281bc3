/*
 * Maps leader info responses to CopyRuleLeaderInfo; a null name becomes an empty string, a missing
 * isArchived false and a missing isPublic true.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.CopyRuleLeaderInfo
import com.brilaria.core.network.model.copyrules.CopyRulesLeaderInfoResponse

internal fun CopyRulesLeaderInfoResponse.toModel(): CopyRuleLeaderInfo = CopyRuleLeaderInfo(
    avatar = avatar,
    name = name.orEmpty(),
    isArchived = isArchived ?: false,
    isPublic = isPublic ?: true
)
