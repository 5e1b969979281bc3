/*
 * Lists the account chart kinds, each with its string id.
 */
package com.brilaria.core.domain.chart.model

enum class ChartType(val id: String) {
    FOLLOWERS("followers"),
    EQUITY("equity"),
    RISK("risk-history"),
    GAIN("gain"),
    BALANCE("balance"),
}
