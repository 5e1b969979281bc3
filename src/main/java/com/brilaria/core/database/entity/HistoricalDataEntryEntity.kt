/*
 * Room row for one open/high/low/close price record keyed by a string id; every other column has a
 * default.
 */
package com.brilaria.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoricalDataEntryEntity(
	@PrimaryKey val id: String,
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
