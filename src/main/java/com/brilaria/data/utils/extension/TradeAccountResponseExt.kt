/*
 * Copies a trade account response field by field into a TradeAccount with no defaults or
 * conversions, so each field's type and nullability must fit the domain model.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.TradeAccount
import com.brilaria.core.network.model.account.response.TradeAccountResponse

fun TradeAccountResponse.toModel(): TradeAccount {
    return TradeAccount(
        balance = balance,
        margin = margin,
        freemargin = freemargin,
        equity = equity,
        credit = credit,
        leverage = leverage,
        group = group,
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        openedOperations = openedOperations
    )
}
