/*
 * Formats numbers as short display strings: amounts, prices, whole values and compact values with
 * magnitude suffixes.
 */
package com.brilaria.designsystem.util

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

fun Double.short() = this.toFloat().short()

fun Double.toAmount(): String {
    val decimalFormat = DecimalFormat("0.##")
    return decimalFormat.format(this)
}

fun Double.toDisplayPrice(): String {
    val absValue = abs(this)
    // Counts the integer digits of the absolute value. 1234.5 has 4 digits and takes the grouped
    // two-decimal format, giving 1,234.50 in an English locale. 12.345678 has 2 digits and keeps
    // up to four decimals, giving 12.3457.
    val digitsCount = if (this == 0.0) 0 else floor(log10(absValue) + 1).toInt()
    return if(digitsCount >= 4)
        DecimalFormat("#,##0.00").format(this)
    else
        DecimalFormat("0.####").format(this)
}

fun Double.tryToDisplayAsInt(): String = toInt().let { if(it.toDouble() == this) it.toString() else this.toString() }

fun Float.short(): String {
    val d = this.toDouble()
    val exp = floor(log10(d).toFloat()).toInt()
    val isLarge = this >= 1000
    val suffix = charArrayOf(' ', 'k', 'm', 'b', 't', 'p', 'e')
    val isSuffixLength = String.format("%.0f", floor(d).toFloat()).length

    val format: DecimalFormat = when {
        // isSuffixLength counts integer digits. 1500 has 4, and 4 % 3 = 1 selects 0.#. exp2 is 1,
        // so 1500 / 1000 = 1.5 plus k gives 1.5k. 25000 has 5 digits and gives 25k.
        isLarge -> when (isSuffixLength % 3) {
            1 -> DecimalFormat("0.#")
            2 -> DecimalFormat("00")
            else -> DecimalFormat("#")
        }
        else -> when (isSuffixLength % 3) {
            1 -> DecimalFormat("0.##")
            2 -> DecimalFormat("00.#")
            else -> DecimalFormat("#")
        }
    }.apply {
        roundingMode = RoundingMode.HALF_UP
    }

    val exp2 = exp / 3
    return if ((this < 1000).not() && exp2 < suffix.size) {
        format.format(d / 10.0.pow(exp2 * 3.0)) + suffix[exp2]
    } else
        format.format(this)
}
