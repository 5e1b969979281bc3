/*
 * Sort parameter name and the three sort values used by the preset filter maps.
 */
@file:JvmName("FilterMethodEntityKt")

package com.brilaria.core.domain.leaders.model.filter

const val TYPE_PARAM = "sort"
const val SORT_RATING = "average_rating"
const val SORT_TRENDING = "followers_change_7d"
const val SORT_PERF_SCORE_2 = "perf_score2"
