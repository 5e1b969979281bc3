/*
 * A Parcelable country entry that carries a display name, ISO code, flag drawable, dialing code
 * and id. It writes its fields to a Parcel by hand, and the nested Creator reads them back in the
 * same order. The companion object exposes that Creator as CREATOR and provides a fixed default
 * entry.
 */
package com.brilaria.core.domain.country.model

import android.os.Parcel
import android.os.Parcelable
import com.brilaria.designsystem.R

data class CountryCode(
    val name: String,
    val iso: String,
    val flagRes: Int,
    val code: String,
    val countryId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel; if the two orders
     * differ, values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(iso)
            writeInt(flagRes)
            writeString(code)
            writeString(countryId)
        }
    }

    class Creator : Parcelable.Creator<CountryCode> {
        /**
         * The !! assertions hold because writeToParcel only writes the non-null string properties.
         */
        override fun createFromParcel(parcel: Parcel): CountryCode {
            return CountryCode(
                name = parcel.readString()!!,
                iso = parcel.readString()!!,
                flagRes = parcel.readInt(),
                code = parcel.readString()!!,
                countryId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CountryCode> = Creator()

        private const val DEFAULT_COUNTRY_NAME = "Thailand"
        private const val DEFAULT_COUNTRY_ISO = "TH"
        private val DEFAULT_COUNTRY_FLAG = R.drawable.v2_ic_flag_th
        private const val DEFAULT_COUNTRY_CODE = "+66"
        private const val DEFAULT_COUNTRY_ID = "218"

        /**
         * Each call returns a new instance built from the constants above; code holds the
         * plus-prefixed dialing form.
         */
        fun default() = CountryCode(
            name = DEFAULT_COUNTRY_NAME,
            iso = DEFAULT_COUNTRY_ISO,
            flagRes = DEFAULT_COUNTRY_FLAG,
            code = DEFAULT_COUNTRY_CODE,
            countryId = DEFAULT_COUNTRY_ID
        )
    }
}
