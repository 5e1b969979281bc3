/*
 * Formats an amount with its currency symbol, in short or full display form. Both functions format
 * the absolute value and put the sign before the symbol, so -1500 in "USD" gives "- $ " followed
 * by the formatted 1500. A null amount prints as zero.
 */
package com.brilaria.core.util

import com.brilaria.designsystem.util.short
import com.brilaria.designsystem.util.toDisplayPrice
import kotlin.math.absoluteValue

fun formatCurrencyNumberShort(number: Double?, currency: String?): String {
    val currencySymbol = ForexCurrency(currency).symbol
    if (number == null) {
        return "$currencySymbol 0"
    }
    val formattedNumber = number.absoluteValue.short()
    return if (number < 0) "- $currencySymbol $formattedNumber" else "$currencySymbol $formattedNumber"
}

fun formatCurrencyNumber(number: Double?, currency: String?): String {
    val currencySymbol = ForexCurrency(currency).symbol
    if (number == null) {
        return "$currencySymbol 0.00"
    }
    val formattedNumber = number.absoluteValue.toDisplayPrice()
    return if (number < 0) "- $currencySymbol $formattedNumber" else "$currencySymbol $formattedNumber"
}
