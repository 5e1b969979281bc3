/*
 * Converts account responses into domain accounts, one at a time or as a list, where the list form
 * applies the single mapping to each element in order.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.network.model.account.response.AccountResponse

/**
 * Nullable strings become empty strings through orEmpty, nested trade account, leverage and trade
 * server objects are mapped only when present, and other fields pass through; the arguments are
 * positional, so their order must match the Account constructor.
 */
fun AccountResponse.toModel() = Account(
    this.id.orEmpty(),
    this.name.orEmpty(),
    this.userAccountId.orEmpty(),
    this.type,
    this.shareStatus.orEmpty(),
    this.currency,
    this.group.orEmpty(),
    this.insertDate.orEmpty(),
    this.isFxPro,
    this.tradeAccount?.toModel(),
    this.mLeverage?.toModel(),
    this.mTradeServer?.toModel(),
    this.mIsCent,
    this.mIsSwapFree,
    this.mCurrencySymbol,
    this.serverType.orEmpty()
)

fun List<AccountResponse>.toModel(): List<Account> = map { it.toModel() }
