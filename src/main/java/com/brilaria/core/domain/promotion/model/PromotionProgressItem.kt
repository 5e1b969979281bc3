/*
 * Parcelable measurement for one promotion requirement: a unit label with a current value, a
 * required value and progress, written as a string followed by three floats.
 */
package com.brilaria.core.domain.promotion.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionProgressItem(
    val unit: String,
    val value: Float,
    val requirement: Float,
    val progress: Float
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionProgressItem> =
            object : Parcelable.Creator<PromotionProgressItem> {
                // Mirrors writeToParcel, reading the unit string first, then the value,
                // requirement and progress floats in that order.
                override fun createFromParcel(parcel: Parcel) = PromotionProgressItem(
                    unit = parcel.readString()!!,
                    value = parcel.readFloat(),
                    requirement = parcel.readFloat(),
                    progress = parcel.readFloat()
                )
                override fun newArray(size: Int): Array<PromotionProgressItem?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(unit)
        writeFloat(value)
        writeFloat(requirement)
        writeFloat(progress)
    }
}
