/*
 * Carries an optional type and value pair that kotlinx.serialization can serialize and that can
 * pass through Android Parcels via a hand-written Parcelable implementation.
 */
package com.brilaria.core.domain.trade

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Watch(
    var type: String? = null,
    var value: String? = null,
): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes type then value; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Watch> {
            override fun createFromParcel(source: Parcel): Watch {
                return Watch(
                    type = source.readString(),
                    value = source.readString()
                )

            }

            override fun newArray(size: Int): Array<Watch?> = arrayOfNulls(size)
        }
    }

}
