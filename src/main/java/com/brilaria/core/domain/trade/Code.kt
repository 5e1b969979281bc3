/*
 * Holds a nullable type and value pair that can travel as kotlinx serialization data or through an
 * Android Parcel. The parcel carries type first, then value, and reading must follow that same
 * order.
 */
package com.brilaria.core.domain.trade

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Code(
    var type: String? = null,
    var value: String? = null
): Parcelable {


    // Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Code> {
            override fun createFromParcel(parcel: Parcel): Code {
                // Kotlin evaluates these arguments left to right, so the first string read becomes
                // type, matching the write order; swapping them would exchange the two fields.
                return Code(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Code?> {
                return arrayOfNulls(size)
            }
        }
    }
}
