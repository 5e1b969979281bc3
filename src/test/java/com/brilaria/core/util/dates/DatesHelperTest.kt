/*
 * Checks date helpers with the default time zone set to Asia/Tokyo (UTC+9) and restored
 * afterwards. DatesHelper formats in either server time or local time, and getSelectedDateInMillis
 * gives local midnight. datetimeToLong parses ISO strings with or without an offset, and a count
 * of seconds formats as mm:ss.
 */
package com.brilaria.core.util.dates

import com.brilaria.core.util.extension.datetimeToLong
import com.brilaria.core.util.extension.toFormattedElapsedTimerValue
import java.time.DateTimeException
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.threeten.bp.format.DateTimeFormatter

class DatesHelperTest {

    /**
     * Captured when the test instance is built, so tearDown can restore the zone and later tests
     * do not run in Tokyo time.
     */
    private val defaultZone = TimeZone.getDefault()
    private val hours = DateTimeFormatter.ofPattern("HH:mm")

    // 2024-01-15T10:00:00Z
    private val instant = 1705312800000L

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun formatsInServerTimeUnlessLocalTimeIsChosen() {
        // Server time shows 11:00, so the server zone is one hour ahead of UTC at this instant;
        // local time gives Tokyo's 19:00.
        assertEquals("11:00", DatesHelper(useLocalTime = false).format(instant, hours))
        assertEquals("19:00", DatesHelper(useLocalTime = true).format(instant, hours))
        assertTrue(DatesHelper(useLocalTime = true).currentInIso().endsWith("+09:00"))
    }

    @Test
    fun selectedDateIsLocalMidnightAndInvalidDatesThrow() {
        // The value is 19 hours before the test instant: midnight in Tokyo is 15:00 UTC on the
        // previous day. Months count from 1.
        assertEquals(1705244400000L, getSelectedDateInMillis(year = 2024, month = 1, day = 15))
        try {
            // Day 29 of month 2 does not exist in 2023, so the call throws instead of rolling over
            // into the next month.
            getSelectedDateInMillis(year = 2023, month = 2, day = 29)
            throw AssertionError("expected DateTimeException")
        } catch (expected: DateTimeException) {
        }
    }

    @Test
    fun parsesIsoDateTimesWithAndWithoutOffset() {
        assertEquals(instant, "2024-01-15T10:00:00Z".datetimeToLong())
        assertEquals(instant, "2024-01-15T12:00:00+02:00".datetimeToLong())
        // A string without an offset is read as UTC and not in the default Tokyo zone, since it
        // still equals the instant.
        assertEquals(instant, "2024-01-15 10:00:00".datetimeToLong())
    }

    @Test
    fun timerShowsMinutesAndSeconds() {
        // The argument is in seconds, so 120 becomes 02:00 and 5 becomes 00:05.
        assertEquals("02:00", 120.toFormattedElapsedTimerValue())
        assertEquals("00:05", 5.toFormattedElapsedTimerValue())
    }
}
