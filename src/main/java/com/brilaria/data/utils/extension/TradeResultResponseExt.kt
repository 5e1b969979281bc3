/*
 * Copies the id, price and amount of a trade result response into a TradeResult without
 * conversion.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.trade.TradeResult
import com.brilaria.core.network.model.trade.TradeResultResponse

fun TradeResultResponse.toModel(): TradeResult {
    return TradeResult(
        mId = this.mId,
        mPrice = this.mPrice,
        mAmount = this.mAmount
    )
}
