/*
 * Defines the fixed set of filter methods, each carrying a queryMap from parameter names to string
 * values. Empty has no pairs, and Manual carries whatever map its caller passes. TopRated,
 * Trending and TopPerforming are singletons with preset maps. Their keys come from
 * FiltersParameters plus the sort key TYPE_PARAM, whose value picks the sort order.
 */
package com.brilaria.core.domain.leaders.model.filter

import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.FILTER_BY_AGE_IN_DAYS
import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.FILTER_BY_GAIN
import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.FILTER_BY_GAIN_30_DAYS
import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.FILTER_BY_REQUIRE_PHOTO
import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.FILTER_BY_REQUIRE_REVIEWS
import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.FILTER_BY_RISKS
import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.FILTER_BY_TRADING_DAYS_30D
import com.brilaria.core.domain.leaders.model.filter.FiltersParameters.YES

sealed class FilterMethodEntity(val queryMap: Map<String, String>) {
    object Empty : FilterMethodEntity(emptyMap())
    /**
     * Manual is a class rather than an object, so each instance can hold its own map. The default
     * is empty, which makes it match Empty's query.
     */
    class Manual(map: Map<String, String> = emptyMap<String, String>()) :
        FilterMethodEntity(map)

    /**
     * Of the three presets, only TopRated adds FILTER_BY_REQUIRE_REVIEWS alongside the photo
     * requirement.
     */
    object TopRated : FilterMethodEntity(
        mapOf(
            TYPE_PARAM to SORT_RATING,
            FILTER_BY_GAIN to "0:",
            FILTER_BY_GAIN_30_DAYS to "0:",
            FILTER_BY_TRADING_DAYS_30D to "7:",
            FILTER_BY_RISKS to "0,1,2",
            FILTER_BY_AGE_IN_DAYS to "60:",
            FILTER_BY_REQUIRE_PHOTO to YES,
            FILTER_BY_REQUIRE_REVIEWS to YES,
        )
    )

    /**
     * Trending's presets differ from TopRated only in sort, the narrower risks value "0,1", the
     * age value "30:" and the absence of the reviews key.
     */
    object Trending : FilterMethodEntity(
        mapOf(
            TYPE_PARAM to SORT_TRENDING,
            FILTER_BY_GAIN to "0:",
            FILTER_BY_GAIN_30_DAYS to "0:",
            FILTER_BY_TRADING_DAYS_30D to "7:",
            FILTER_BY_RISKS to "0,1",
            FILTER_BY_AGE_IN_DAYS to "30:",
            FILTER_BY_REQUIRE_PHOTO to YES,
        )
    )

    /**
     * TopPerforming shares TopRated's risks value "0,1,2" but uses "90:" for age and drops the
     * reviews key.
     */
    object TopPerforming : FilterMethodEntity(
        mapOf(
            TYPE_PARAM to SORT_PERF_SCORE_2,
            FILTER_BY_GAIN to "0:",
            FILTER_BY_GAIN_30_DAYS to "0:",
            FILTER_BY_TRADING_DAYS_30D to "7:",
            FILTER_BY_RISKS to "0,1,2",
            FILTER_BY_AGE_IN_DAYS to "90:",
            FILTER_BY_REQUIRE_PHOTO to YES,
        )
    )
}
