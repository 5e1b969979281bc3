/*
 * Lists the historical data periods, each with a string id and its length in milliseconds. Lengths
 * come from TimeUnit conversions.
 */
package com.brilaria.core.domain.historical.model

import java.util.concurrent.TimeUnit

enum class HistoricalDataPeriod(
    val id: String,
    val duration: Long,
) {
    TEN_SEC("TEN_SEC", TimeUnit.SECONDS.toMillis(10)),
    THIRTY_SEC("THIRTY_SEC", TimeUnit.SECONDS.toMillis(30)),
    ONE_MIN("ONE_MIN", TimeUnit.MINUTES.toMillis(1)),
    FIVE_MIN("FIVE_MIN", TimeUnit.MINUTES.toMillis(5)),
    TEN_MIN("TEN_MIN", TimeUnit.MINUTES.toMillis(10)),
    FIFTEEN_MIN("FIFTEEN_MIN", TimeUnit.MINUTES.toMillis(15)),
    THIRTY_MIN("THIRTY_MIN", TimeUnit.MINUTES.toMillis(30)),
    /**
     * The id "FORTYFIVE_MIN" differs from the constant name, so find entries by id, not by name.
     */
    FORTY_FIVE_MIN("FORTYFIVE_MIN", TimeUnit.MINUTES.toMillis(45)),
    ONE_HOUR("ONE_HOUR", TimeUnit.HOURS.toMillis(1)),
    FOUR_HOUR("FOUR_HOUR", TimeUnit.HOURS.toMillis(4)),
    ONE_DAY("ONE_DAY", TimeUnit.DAYS.toMillis(1)),
    ONE_WEEK("ONE_WEEK", TimeUnit.DAYS.toMillis(7)),
    /**
     * The month is a fixed 31 days, or 2,678,400,000 ms, which is larger than Int can hold, so
     * duration is a Long.
     */
    ONE_MON("ONE_MON", TimeUnit.DAYS.toMillis(31)),
}
