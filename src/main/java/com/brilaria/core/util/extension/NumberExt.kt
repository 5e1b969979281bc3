package com.brilaria.core.util.extension

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatNumberWithAbbreviation(number: Int): String {
    return when {
        number < 1_000 -> number.toString()
        // Values are rounded, so 999_999 prints "1000.0K". The decimal separator follows the
        // default locale.
        number < 1_000_000 -> String.format("%.1fK", number / 1_000.0)
        number < 1_000_000_000 -> String.format("%.2fM", number / 1_000_000.0)
        else -> String.format("%.2fB", number / 1_000_000_000.0)
    }
}

/**
 * At most decimals fraction digits, rounded half up, trailing zeros dropped, no grouping. Null is
 * shown as 0.
 */
fun Number?.toDisplayFormat(decimals: Int = 5): String =
    DecimalFormat("0").apply {
        maximumFractionDigits = decimals
        roundingMode = RoundingMode.HALF_UP
    }.format(this ?: 0)

/**
 * Thousands grouped with spaces and at most two fraction digits, e.g. 1234567.891 gives
 * "1 234 567.89". Null is shown as 0.
 */
fun Number?.formatWithSpaces(): String =
    DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' }).apply {
        roundingMode = RoundingMode.HALF_UP
    }.format(this ?: 0)
