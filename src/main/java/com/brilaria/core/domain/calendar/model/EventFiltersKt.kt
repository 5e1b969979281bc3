/*
 * isEmpty checks only the volatility and country sets, so includeExpiredEvents never changes its
 * result.
 */
@file:JvmName("EventFiltersKt")

package com.brilaria.core.domain.calendar.model

fun EventFilters.isEmpty() = volatility.isEmpty() && country.isEmpty()
