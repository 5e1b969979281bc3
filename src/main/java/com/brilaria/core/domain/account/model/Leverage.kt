/*
 * Makes a leverage entry parcelable so it can pass between Android components: writeToParcel
 * writes an int and then two strings, and Creator reads them back in that same order.
 */
package com.brilaria.core.domain.account.model

import android.os.Parcel
import android.os.Parcelable

data class Leverage(
        var leverage: Int,
        var value: String,
        var displayValue: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(leverage)
        dest.writeString(value)
        dest.writeString(displayValue)
    }

    class Creator : Parcelable.Creator<Leverage> {
        /**
         * The non-null assertions throw if either string read from the parcel is null, since both
         * properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): Leverage {
            return Leverage(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Leverage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Leverage> = Creator()
    }
}
