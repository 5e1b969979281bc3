/*
 * Parcelable snapshot of a user's standing in a tiered promotion, flattened field by field into a
 * Parcel. The nested progress value is written and read inline through its own CREATOR, so the
 * whole object occupies one contiguous run of the parcel.
 */
package com.brilaria.core.domain.promotion.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionProgress(
    val userApplicable: Boolean,
    val tierCount: Int,
    val applicableTier: Int,
    val userVerified: Boolean,
    val userCountryCode: String,
    val canClaim: Boolean,
    val progress: PromotionProgressValue
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionProgress> =
            object : Parcelable.Creator<PromotionProgress> {
                // Reads fields in exactly the order writeToParcel wrote them, and any reordering
                // on either side shifts every later value.
                override fun createFromParcel(parcel: Parcel) = PromotionProgress(
                    userApplicable = parcel.readInt() != 0,
                    tierCount = parcel.readInt(),
                    applicableTier = parcel.readInt(),
                    userVerified = parcel.readInt() != 0,
                    userCountryCode = parcel.readString()!!,
                    canClaim = parcel.readInt() != 0,
                    progress = PromotionProgressValue.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<PromotionProgress?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Booleans travel as ints, with true as 1 and false as 0, and any nonzero int reads back
        // as true.
        writeInt(if (userApplicable) 1 else 0)
        writeInt(tierCount)
        writeInt(applicableTier)
        writeInt(if (userVerified) 1 else 0)
        writeString(userCountryCode)
        writeInt(if (canClaim) 1 else 0)
        progress.writeToParcel(dest, flags)
    }

}
