/*
 * Represents a parcelable price snapshot for one instrument, holding bid, ask and rate plus a
 * creation timestamp that equality and hashing ignore.
 */
package com.brilaria.core.domain.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tick(
    val instrumentName: String,
    val bid: Double = 0.0,
    val ask: Double = 0.0,
    val rate: Double = 0.0,
    val created: Long
): Parcelable {

    // Two ticks are equal when their prices match, regardless of when they were created
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Tick

        if (instrumentName != other.instrumentName) return false
        return bid == other.bid && ask == other.ask && rate == other.rate
    }

    /**
     * Mixes the name and the three prices with multiplier 31 and leaves out created, so ticks that
     * compare equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = instrumentName.hashCode()
        result = 31 * result + bid.hashCode()
        result = 31 * result + ask.hashCode()
        result = 31 * result + rate.hashCode()
        return result
    }

    companion object {
        fun empty(): Tick = Tick("", 0.0, 0.0, 0.0, 0L)
    }

}
