package com.brilaria.core.util.extension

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
