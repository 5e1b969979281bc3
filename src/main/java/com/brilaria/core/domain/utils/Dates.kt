/*
 * Converts epoch-millisecond timestamps into ZonedDateTime values and text, using either the
 * device zone or the fixed CET zone depending on the Settings useLocalTime flag, and finds an
 * instrument's next weekly trading open or close instant. Formatting and trading dates both
 * resolve the zone through getUserPreferredZoneId, so the flag is read again on every call.
 * Formatters are built lazily per FormatterType and held in a shared map until invalidate()
 * empties it.
 */
package com.brilaria.core.domain.utils

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.storage.settings.repository.Settings
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.WeekFields

object Dates {

    private const val DAY_MONTH = "dd MMM"

    private val SERVER_ZONE_ID: ZoneId = ZoneId.of("CET")
    private val GMT_ZONE_ID: ZoneId = ZoneId.ofOffset("GMT", ZoneOffset.ofHours(0))

    /**
     * Shared by all callers; filled only by getFormatter and emptied only by invalidate, so a
     * cached formatter keeps the defaults it was built with until then.
     */
    private val cached = mutableMapOf<FormatterType, DateTimeFormatter>()

    @JvmStatic
    fun getServerZoneId(): ZoneId = SERVER_ZONE_ID

    @JvmStatic
    fun toPreferredDateTime(settings: Settings, epochMilli: Long): ZonedDateTime =
        ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(epochMilli),
            getUserPreferredZoneId(settings)
        )

    @JvmStatic
    fun getUserPreferredZoneId(settings: Settings): ZoneId =
        if (settings.useLocalTime) {
            ZoneId.systemDefault()
        } else {
            getServerZoneId()
        }

    @JvmStatic
    fun format(
        settings: Settings,
        epochMilli: Long,
        formatter: DateTimeFormatter,
        showCET: Boolean = false
    ): String {
        val userPreferredDateTime = toPreferredDateTime(settings, epochMilli)

        // The " CET" suffix is added only when asked for and the time really is shown in the
        // server zone; in local-time mode it is dropped even if showCET is true.
        return if (showCET && !settings.useLocalTime) {
            formatter.format(userPreferredDateTime).plus(" CET")
        } else {
            formatter.format(userPreferredDateTime)
        }
    }

    /**
     * The instrument's day and millis-of-day are read as GMT, and the result is returned in the
     * user's preferred zone.
     */
    @JvmStatic
    fun getNextTradingOpenDate(settings: Settings, instrument: Instrument) =
        getNextTradingChangeTime(
            settings,
            dayOfWeek = instrument.tradingOpenDayOfWeek,
            millisOfDay = instrument.tradingOpenTime
        )

    @JvmStatic
    fun getNextTradingCloseDate(settings: Settings, instrument: Instrument) =
        getNextTradingChangeTime(
            settings,
            dayOfWeek = instrument.tradingCloseDayOfWeek,
            millisOfDay = instrument.tradingCloseTime
        )

    @JvmStatic
    fun getFormatter(
        type: FormatterType
    ): DateTimeFormatter {
        var formatter = cached[type]
        if (formatter == null) {
            // MEDIUM_SHORT and DATE_TIME_MEDIUM build the same formatter but are cached under
            // separate keys; DATE_MEDIUM yields a day and short month such as "05 Mar".
            formatter = when (type) {
                FormatterType.SHORT ->
                    DateTimeFormatter.ofLocalizedDateTime(
                        FormatStyle.SHORT,
                        FormatStyle.SHORT
                    )
                FormatterType.MEDIUM ->
                    DateTimeFormatter.ofLocalizedDateTime(
                        FormatStyle.MEDIUM,
                        FormatStyle.MEDIUM
                    )
                FormatterType.MEDIUM_SHORT ->
                    DateTimeFormatter.ofLocalizedDateTime(
                        FormatStyle.MEDIUM,
                        FormatStyle.SHORT
                    )
                FormatterType.DATE_MEDIUM ->
                    DateTimeFormatter.ofPattern(DAY_MONTH)
                FormatterType.DATE_TIME_MEDIUM ->
                    DateTimeFormatter.ofLocalizedDateTime(
                        FormatStyle.MEDIUM,
                        FormatStyle.SHORT
                    )
                FormatterType.DATE_LONG ->
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                FormatterType.TIME_SHORT ->
                    DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            }
            cached[type] = formatter
        }
        return formatter
    }

    @JvmStatic
    fun invalidate() {
        cached.clear()
    }

    /**
     * dayOfWeek uses Sunday-start numbering (1 = Sunday, 7 = Saturday), and millisOfDay counts
     * from midnight GMT. Example: now is Wednesday 10:00 GMT, dayOfWeek 2, millisOfDay 3600000,
     * which gives Monday 01:00 of the current week; that is before now, so next Monday 01:00 is
     * returned.
     */
    @JvmStatic
    private fun getNextTradingChangeTime(
        settings: Settings,
        dayOfWeek: Int,
        millisOfDay: Long
    ): ZonedDateTime {
        // move the change to next week if it is already before now
        val now = ZonedDateTime.now(GMT_ZONE_ID)

        // Converting to the user zone here does not change the comparison below, because isBefore
        // compares instants.
        val result = now
            .with(WeekFields.SUNDAY_START.dayOfWeek(), dayOfWeek.toLong())
            .with(ChronoField.MILLI_OF_DAY, millisOfDay)
            .withZoneSameInstant(getUserPreferredZoneId(settings))

        // A change time equal to now is not before it, so it is returned for the current week.
        return if (result.isBefore(now)) {
            result.plusWeeks(1)
        } else {
            result
        }
    }

    enum class FormatterType {
        SHORT, MEDIUM, MEDIUM_SHORT, DATE_MEDIUM, DATE_LONG, TIME_SHORT, DATE_TIME_MEDIUM
    }
}
