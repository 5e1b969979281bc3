/*
 * Turns a caller's filter parameters into a filter-apply event and hands it to the sender,
 * addressed to Firebase only.
 */
package com.brilaria.analytics.analytics.interactors.filters

import com.brilaria.analytics.analytics.ForexEventSender
import com.brilaria.analytics.analytics.interactors.filters.events.FilterApplyEvent

class FiltersAnalyticsInteractor(
    private val sender: ForexEventSender
) {

    fun onFilterApply(
        params: Map<String, String>,
    ) {
        sender.log(FilterApplyEvent(params))
    }
}
