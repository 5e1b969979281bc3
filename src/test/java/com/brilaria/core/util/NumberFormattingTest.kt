/*
 * Checks number formatting helpers under the US locale: currency amounts with sign and symbol,
 * short forms with a k suffix, half-up display rounding without trailing zeros, and thousands
 * grouped with spaces.
 */
package com.brilaria.core.util

import com.brilaria.core.util.extension.formatWithSpaces
import com.brilaria.core.util.extension.toDisplayFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class NumberFormattingTest {

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun currencyAmountsPutTheSignBeforeTheSymbol() {
        assertEquals("- $ 1,234.50", formatCurrencyNumber(-1234.5, "USD"))
        // Amounts keep at least two decimals and here up to four, so 12.345678 rounds to 12.3457.
        assertEquals("€ 12.3457", formatCurrencyNumber(12.345678, "EUR"))
        // A null amount and a null currency give the dollar symbol and 0.00.
        assertEquals("$ 0.00", formatCurrencyNumber(null, null))
        // The lowercase currency code still finds its symbol, and 1500 is shortened to 1.5k.
        assertEquals("₽ 1.5k", formatCurrencyNumberShort(1500.0, "rub"))
    }

    @Test
    fun displayFormatRoundsHalfUpAndDropsTrailingZeros() {
        // Rounds to five decimals by default.
        assertEquals("1.08345", 1.083449999.toDisplayFormat())
        // 12.5 rounds up to 13; half-even rounding would give 12.
        assertEquals("13", 12.5f.toDisplayFormat(0))
        assertEquals("2.5", 2.5000.toDisplayFormat(4))
        assertEquals("0", (null as Double?).toDisplayFormat(0))
    }

    @Test
    fun thousandsAreGroupedWithSpaces() {
        // Fractions are kept to two decimals, and a whole number gets no decimal part.
        assertEquals("1 234 567.89", 1234567.891.formatWithSpaces())
        assertEquals("150", 150.formatWithSpaces())
    }
}
