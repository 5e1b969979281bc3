/*
 * Checks the number-formatting extensions: the short form with suffixes and the price, integer and
 * amount display forms.
 */
package com.brilaria.designsystem.util

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class FloatExtTest {

    @Before
    fun setUp() {
        // Fixing the default locale to US keeps the decimal point and comma grouping in the
        // expected strings stable on any machine.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun shortAddsTheThousandsSuffix() {
        assertEquals("999", 999f.short())
        // 1500 becomes 1.5 with the k suffix, and 25,000,000 becomes 25 with m.
        assertEquals("1.5k", 1500f.short())
        assertEquals("25m", 25_000_000f.short())
    }

    @Test
    fun shortPastTheLastSuffixKeepsTheNumber() {
        // 1e21 would need an eighth suffix; the suffix list has seven.
        assertTrue(1e21f.short().last().isDigit())
    }

    @Test
    fun displayPriceGroupsFromFourDigits() {
        assertEquals("1,234.50", 1234.5.toDisplayPrice())
        // 12.345678 is rounded to four decimals.
        assertEquals("12.3457", 12.345678.toDisplayPrice())
        assertEquals("0", 0.0.toDisplayPrice())
        assertEquals("3", 3.0.tryToDisplayAsInt())
        assertEquals("3.5", 3.5.tryToDisplayAsInt())
        // toAmount rounds 2.345 to two places, giving 2.35.
        assertEquals("2.35", 2.345.toAmount())
    }
}
