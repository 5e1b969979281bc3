/*
 * Reports loading for either side, so callers needn't check buy and sell states apart.
 */
@file:JvmName("RequestOrderResultKt")

package com.brilaria.feature.self_trading.instrument_card.overview.model

val RequestOrderResult.isLoading: Boolean
    get() = this is RequestOrderResult.SellLoading || this is RequestOrderResult.BuyLoading
