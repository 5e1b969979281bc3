/*
 * Carries a trading account's balances, leverage, group and flags as one parcelable value.
 * writeToParcel writes the ten properties in constructor order, and Creator.createFromParcel reads
 * them back in exactly that order. The parcel holds no field names, so adding, removing or
 * reordering a property means changing both methods together; otherwise later values are read from
 * the wrong positions.
 */
package com.brilaria.core.domain.account.model

import android.os.Parcel
import android.os.Parcelable

data class TradeAccount(
        var balance: Double,
        var margin: Double,
        var freemargin: Double,
        var equity: Double,
        var credit: Double,
        var leverage: Int,
        var group: String?,
        var isEnabled: Boolean,
        var isReadOnly: Boolean,
        var openedOperations: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(balance)
        dest.writeDouble(margin)
        dest.writeDouble(freemargin)
        dest.writeDouble(equity)
        dest.writeDouble(credit)
        dest.writeInt(leverage)
        // group is nullable, and Parcel's writeString and readString carry a null through
        // unchanged.
        dest.writeString(group)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // int as true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isReadOnly) 1 else 0)
        dest.writeInt(openedOperations)
    }

    class Creator : Parcelable.Creator<TradeAccount> {
        override fun createFromParcel(parcel: Parcel): TradeAccount {
            return TradeAccount(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TradeAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeAccount> = Creator()
    }
}
