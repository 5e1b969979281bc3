/*
 * Orders pairs holding fetch-request maps so that pairs whose one-minute request has priority set
 * come first.
 */
package com.brilaria.data.historical.service

import com.brilaria.core.domain.historical.model.HistoricalDataPeriod
import kotlin.comparisons.compareValues

internal class DelayRequestsComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val bMap = (b as Pair<String, Map<String, HistoricalDataServiceImpl.FetchInfoRequest>>).second
        val bOneMin = HistoricalDataPeriod.ONE_MIN.id
        val resultB = bMap[bOneMin]?.priority ?: false

        val aMap = (a as Pair<String, Map<String, HistoricalDataServiceImpl.FetchInfoRequest>>).second
        val aResultA = aMap[bOneMin]?.priority ?: false
        // Arguments are swapped: if a has priority true and b has false, compareValues(false,
        // true) = -1, so a sorts first; a missing one-minute entry counts as false.
        return compareValues(resultB, aResultA)
    }
}
