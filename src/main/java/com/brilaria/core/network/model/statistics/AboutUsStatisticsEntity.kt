/*
 * Holds account and order counts decoded by Moshi, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.brilaria.core.network.model.statistics

import com.squareup.moshi.Json

data class AboutUsStatisticsEntity(
    val accounts: Int,
    @Json(name = "open_orders") val openedOrders: Int,
    @Json(name = "total_orders") val totalOrders: Int
)
