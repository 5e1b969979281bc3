package com.brilaria.core.database.entity

/**
 * Only id is required; every other field defaults to empty or zero.
 */
data class HistoricalDataEntryEntity(
	val id: String,
	val instrument: String = "",
	val source: String = "",
	val period: String = "",
	val amount: Float = 0f,
	val close: Double = 0.0,
	val high: Double = 0.0,
	val low: Double = 0.0,
	val open: Double = 0.0,
	val ts: Long = 0L
)
