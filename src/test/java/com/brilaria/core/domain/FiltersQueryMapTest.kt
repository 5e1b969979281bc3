/*
 * Checks how Filters becomes the query map sent with a request. Default values add no key, each
 * set restriction adds one key, and a selection that contains ANY is dropped entirely.
 */
package com.brilaria.core.domain

import com.brilaria.core.domain.filters.model.AccountAge
import com.brilaria.core.domain.filters.model.CurrencyType
import com.brilaria.core.domain.filters.model.Filters
import com.brilaria.core.domain.filters.model.RiskLevel
import com.brilaria.core.domain.filters.model.toQueryMap
import org.junit.Assert.assertEquals
import org.junit.Test

class FiltersQueryMapTest {

    @Test
    fun defaultFiltersSendNoParameters() {
        assertEquals(emptyMap<String, String>(), Filters().toQueryMap())
    }

    @Test
    fun restrictionsBecomeQueryParameters() {
        val filters = Filters(
            accountAge = AccountAge.MORE_THAN_3M,
            riskLevel = listOf(RiskLevel.LOW, RiskLevel.HIGH),
            performanceGainYear = Filters.Range(min = "5"),
            equity = Filters.Range(max = "20"),
            countries = listOf("DE", "FR"),
            currencies = listOf(CurrencyType.USD, CurrencyType.EUR),
            onlyLeadersWithPhoto = true,
        )
        // Ranges are written as min:max with the missing side left empty, and MORE_THAN_3M becomes
        // a 90-day lower bound. Risk levels are sent as numbers (LOW 0, HIGH 2). Lists are joined
        // by commas in the given order, and the photo flag becomes "yes".
        assertEquals(
            mapOf(
                "filter_by_age_in_days" to "90:",
                "risks" to "0,2",
                "filter_by_gain" to "5:",
                "filter_by_equity" to ":20",
                "country" to "DE,FR",
                "currencies" to "USD,EUR",
                "require_photo" to "yes",
            ),
            filters.toQueryMap()
        )
    }

    @Test
    fun aSelectionContainingAnyIsLeftOut() {
        val filters = Filters(riskLevel = listOf(RiskLevel.ANY, RiskLevel.LOW), currencies = listOf(CurrencyType.ANY))
        // The risk selection is dropped whole even though it also names LOW, and so is the
        // currency selection.
        assertEquals(emptyMap<String, String>(), filters.toQueryMap())
    }
}
