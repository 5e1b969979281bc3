/*
 * Holds one chart sample, a date string with its numeric value, for kotlinx serialization.
 */
package com.brilaria.core.network.model

import com.brilaria.core.network.adapter.ChartPointCustom
import kotlinx.serialization.Serializable

@Serializable
@ChartPointCustom
data class ChartPoint(
    val date: String,
    val value: Double
)
