package com.brilaria.core.domain.messages.mapper

import com.brilaria.core.domain.utils.DateFormats
import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Turns a message's ISO created_at text into the date and the time shown in the user's zone.
 * Text that is not an ISO date-time is returned as it is.
 */
class MessagesDateFormatter @Inject constructor() {

    fun format(createdAt: String): String = formatWith(createdAt, DATE_FORMATTER)

    fun formatToTime(createdAt: String): String = formatWith(createdAt, TIME_FORMATTER)

    private fun formatWith(createdAt: String, formatter: DateTimeFormatter): String {
        return try {
            ZonedDateTime.parse(createdAt)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(formatter)
        } catch (e: DateTimeParseException) {
            createdAt
        }
    }

    private companion object {
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern(DateFormats.UI_DATE_FORMAT)
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
