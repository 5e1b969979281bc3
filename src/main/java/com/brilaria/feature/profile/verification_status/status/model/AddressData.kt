/*
 * Holds a residence and citizenship country pair plus city, street and zip code, and makes it
 * Parcelable by hand. writeToParcel writes the seven strings in field order, and
 * Creator.createFromParcel reads them back in that same order, so both must change together.
 * empty() gives an all-blank instance that filled() reports as false.
 */
package com.brilaria.feature.profile.verification_status.status.model

import android.os.Parcel
import android.os.Parcelable

data class AddressData(
    val countryResidenceIso: String,
    val countryResidenceName: String,

    val countryCitizenshipIso: String,
    val countryCitizenshipName: String,

    val city: String,
    val street: String,
    val zipCode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressData> = Creator()

        fun empty(): AddressData = AddressData("", "", "", "", "", "", "")
    }

    /**
     * True only when all seven fields contain non-whitespace text; a single blank field such as
     * zipCode = " " makes it false.
     */
    fun filled(): Boolean {
        return countryResidenceIso.isNotBlank() &&
                countryResidenceName.isNotBlank() &&
                countryCitizenshipIso.isNotBlank() &&
                countryCitizenshipName.isNotBlank() &&
                city.isNotBlank() &&
                street.isNotBlank() &&
                zipCode.isNotBlank()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryResidenceIso)
        dest.writeString(countryResidenceName)
        dest.writeString(countryCitizenshipIso)
        dest.writeString(countryCitizenshipName)
        dest.writeString(city)
        dest.writeString(street)
        dest.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressData> {
        override fun createFromParcel(parcel: Parcel): AddressData {
            // The !! assertions hold because writeToParcel writes only non-null strings; a parcel
            // carrying a null entry throws NullPointerException.
            return AddressData(
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressData?> {
            return arrayOfNulls(size)
        }
    }

}
