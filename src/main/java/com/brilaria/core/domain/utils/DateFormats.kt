package com.brilaria.core.domain.utils

/**
 * Common time formatter for network and UI
 */
class DateFormats {
    companion object {
        const val BIRTHDAY_DATE_SEND_FORMAT = "yyyy-MM-dd"
        /**
         * Carries time and zone, while birthdays are sent in the date-only format above.
         */
        const val BIRTHDAY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssz"
        const val UI_DATE_FORMAT = "dd/MM/yyyy"
    }
}
