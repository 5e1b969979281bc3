/*
 * Models an order request's state: loading for buy or sell separately, the placed order on
 * success, or a formatted error.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.model

import com.brilaria.core.domain.instruments.model.PlacedOrder

sealed class RequestOrderResult {
    data object BuyLoading : RequestOrderResult()
    data object SellLoading : RequestOrderResult()
    data class Result(val result: PlacedOrder) : RequestOrderResult()
    data class Error(val error: RequestOrderFormattedException) : RequestOrderResult()
}
