/*
 * Checks ForexPhoneNumberUtils over the PhoneNumberUtil from UtilModule. It validates a national
 * number against the region of a dial code, splits a full number into dial code and national part,
 * drops a leading zero, and maps dial codes to regions and back.
 */
package com.brilaria.core.util

import com.brilaria.core.util.di.UtilModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ForexPhoneNumberUtilsTest {

    private val utils = ForexPhoneNumberUtils(UtilModule().providePhoneNumberUtil())

    @Test
    fun validatesNumberAgainstTheRegionOfItsDialCode() {
        assertTrue(utils.validatePhoneNumber("44", "7400123456"))
        // Too short to be a valid number for the dial code's region.
        assertFalse(utils.validatePhoneNumber("44", "12345"))
        // A dial code that is not a number is logged and reported as invalid.
        assertFalse(utils.validatePhoneNumber("x", "7911123456"))
    }

    @Test
    fun parsesFullNumberWithoutRegion() {
        assertEquals(
            ForexPhoneNumberUtils.FullPhoneNumber(44, "7911123456"),
            utils.parsePhoneNumberWithoutRegion("447911123456"),
        )
        // Input that cannot be parsed gives null rather than an exception.
        assertNull(utils.parsePhoneNumberWithoutRegion("abc"))
    }

    @Test
    fun dropsOnlyOneLeadingZero() {
        // Only the first of the two zeros is removed.
        assertEquals("0791", utils.formatPhoneNumber("00791"))
        assertEquals("791", utils.formatPhoneNumber("791"))
    }

    @Test
    fun mapsBetweenDialCodesAndRegions() {
        assertEquals("GB", utils.getCountryFromPhoneCode(44))
        // The dial code comes back with a leading "+".
        assertEquals("+49", utils.getPhoneCodeFromCountry("DE"))
    }
}
