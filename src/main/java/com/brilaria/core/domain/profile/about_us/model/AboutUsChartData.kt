/*
 * Chart values and string keys in two lists, both empty by default.
 */
package com.brilaria.core.domain.profile.about_us.model

data class AboutUsChartData(
    val valueList: List<Double> = emptyList(),
    val keyList: List<String> = emptyList()
)
