/*
 * Turns a paged leader-other-accounts response into a PaginatorResult of domain accounts.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.leaders.model.other_account.LeaderOtherAccount
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.core.network.model.leader_other_accounts.LeaderOtherAccountsResponse

fun LeaderOtherAccountsResponse.toModel(): PaginatorResult<LeaderOtherAccount, Meta> {
    // Each data entry goes through the entity toModel, and count is wrapped in Meta as sent rather
    // than taken from the list size.
    return PaginatorResult(
        items = data.map { it.toModel() },
        meta = Meta(count)
    )
}
