/*
 * Holds instrument details already turned into display text, so every value here is a String
 * rather than a number. Its companion factory gives a ready-made instance with no content.
 */
package com.brilaria.core.domain.orders.model

data class FormattedInstrumentInfo(
    val spreadType: String,
    val type: String,
    val currency: String,
    val spread: String,
    val minTradeAmount: String,
    val minStep: String,
    val pipSize: String,
    val numOfDigitsInPrice: String,
    val longSwap: String,
    val shortSwap: String,
    val tradingHours: String,
    val status: String,
    val leverage: String,
    val openCloseTime: String
) {
    companion object {
        /**
         * Builds a new instance on each call whose fourteen fields are all empty strings, so no
         * caller shares one object.
         */
        fun empty() = FormattedInstrumentInfo(
            spreadType = "",
            type = "",
            currency = "",
            spread = "",
            minTradeAmount = "",
            minStep = "",
            pipSize = "",
            numOfDigitsInPrice = "",
            longSwap = "",
            shortSwap = "",
            tradingHours = "",
            status = "",
            leverage = "",
            openCloseTime = ""
        )
    }
}
