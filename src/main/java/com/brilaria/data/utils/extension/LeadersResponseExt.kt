/*
 * Converts a paged leaders response into a PaginatorResult of Leader items, handing the caller's
 * locale, optional investment data and currency symbol to each item's mapper.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.core.network.model.LeadersResponse

/**
 * With the defaults, items are mapped with no investment and an empty currency symbol, and Meta
 * gets the response count unchanged.
 */
fun LeadersResponse.toModel(
    locale: String,
    investment: InvestmentData? = null,
    currencySymbol: String = ""
): PaginatorResult<Leader, Meta> {
    return PaginatorResult(
        items = data.map {
            it.toModel(locale = locale, investment = investment, currencySymbol = currencySymbol)
        },
        meta = Meta(count)
    )
}
