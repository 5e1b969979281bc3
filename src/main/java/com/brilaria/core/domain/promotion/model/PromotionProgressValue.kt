/*
 * Pairs the deposit and trading-volume measurements of a promotion and parcels them back to back
 * with no separator. Each item's own CREATOR consumes exactly what its writeToParcel produced.
 */
package com.brilaria.core.domain.promotion.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionProgressValue(
    val deposit: PromotionProgressItem,
    val tradingVolume: PromotionProgressItem
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionProgressValue> =
            object : Parcelable.Creator<PromotionProgressValue> {
                // Deposit must be read before tradingVolume to match the write order, and swapping
                // either side silently exchanges the two values.
                override fun createFromParcel(parcel: Parcel) = PromotionProgressValue(
                    deposit = PromotionProgressItem.CREATOR.createFromParcel(parcel),
                    tradingVolume = PromotionProgressItem.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<PromotionProgressValue?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        deposit.writeToParcel(dest, flags)
        tradingVolume.writeToParcel(dest, flags)
    }
}
