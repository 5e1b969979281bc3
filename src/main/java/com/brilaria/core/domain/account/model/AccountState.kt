/*
 * An account snapshot that can travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: type, five doubles, an
 * optional price map, then sll and crb.
 */
package com.brilaria.core.domain.account.model

import android.os.Parcel
import android.os.Parcelable

data class AccountState(
    val type: String?,
    val equity: Double = 0.0,
    val balance: Double = 0.0,
    val freeMargin: Double = 0.0,
    val usedMargin: Double = 0.0,
    val customLeverageCoef: Double = 0.0,
    val convPrices: Map<String, Double>?,
    val sll: Double = 0.0,
    val crb: Double = 0.0,
) : Parcelable {
    companion object {
        /**
         * Fallback state with every figure at zero and an empty, non-null price map.
         */
        val DEFAULT_ACCOUNT_STATE = AccountState(
            type = "AccountState",
            equity = 0.0,
            balance = 0.0,
            freeMargin = 0.0,
            usedMargin = 0.0,
            customLeverageCoef = 0.0,
            convPrices = emptyMap(),
            sll = 0.0,
            crb = 0.0
        )

        @JvmField
        val CREATOR: Parcelable.Creator<AccountState> = object : Parcelable.Creator<AccountState> {
            override fun createFromParcel(`in`: Parcel): AccountState {
                return AccountState(
                    `in`.readString(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    run {
                        // A leading int flag tells whether a map was written, and 0 restores null,
                        // so a null map and an empty map stay distinct.
                        val hasMap = `in`.readInt()
                        if (hasMap == 0) return@run null
                        val size = `in`.readInt()
                        // LinkedHashMap keeps the entries in the order they were written, and keys
                        // are typed as nullable because readString can return null.
                        val map = LinkedHashMap<String?, Double>(size)
                        repeat(size) {
                            val key = `in`.readString()
                            val value = `in`.readDouble()
                            map[key] = value
                        }
                        // The cast changes only the static type and does not check any entries.
                        @Suppress("UNCHECKED_CAST")
                        map as Map<String, Double>
                    },
                    `in`.readDouble(),
                    `in`.readDouble()
                )
            }

            override fun newArray(size: Int): Array<AccountState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing the order here without changing createFromParcel the same way would shift every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeDouble(equity)
        dest.writeDouble(balance)
        dest.writeDouble(freeMargin)
        dest.writeDouble(usedMargin)
        dest.writeDouble(customLeverageCoef)

        if (convPrices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(convPrices.size)
            // Each entry is written as its key string and then its double, after the count the
            // reader uses to size its loop.
            convPrices.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeDouble(value)
            }
        }

        dest.writeDouble(sll)
        dest.writeDouble(crb)
    }
}
