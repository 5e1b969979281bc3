/*
 * Holds four strings describing an account type and implements Parcelable so the value can travel
 * between Android components; writing and reading both use the fixed order name, title,
 * description, client.
 */
package com.brilaria.core.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

data class AccountTypeData(
    var name: String,
    var title: String,
    var description: String,
    var client: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(client)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AccountTypeData> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a null string from the
         * parcel throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) = AccountTypeData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountTypeData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTypeData> = Creator()
    }
}
