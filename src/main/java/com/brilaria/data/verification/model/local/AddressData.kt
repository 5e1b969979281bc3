/*
 * Holds a postal address as five strings and makes it Parcelable so it can travel in Android
 * bundles and intents. The parcel constructor and writeToParcel must use the same field order:
 * address, city, country name, country code, zip code.
 */
package com.brilaria.data.verification.model.local

import android.os.Parcel
import android.os.Parcelable

data class AddressData(
        val address: String,
        val city: String,
        val countryName: String,
        val countryCode: String,
        val zipCode: String
) : Parcelable {
    /**
     * Reads the fields back in write order; a null string read from the parcel fails the non-null
     * assertion.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(city)
        writeString(countryName)
        writeString(countryCode)
        writeString(zipCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressData> = object : Parcelable.Creator<AddressData> {
            override fun createFromParcel(source: Parcel): AddressData = AddressData(source)
            override fun newArray(size: Int): Array<AddressData?> = arrayOfNulls(size)
        }
    }
}
