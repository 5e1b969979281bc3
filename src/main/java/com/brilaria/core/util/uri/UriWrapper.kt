/*
 * Holds a Uri together with its source string and makes the pair Parcelable.
 */
package com.brilaria.core.util.uri

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UriWrapper(val uri: Uri?,
                      val uriString: String?
) : Parcelable {
    /**
     * Reads uri first and then uriString, the same order writeToParcel writes them, so changing
     * one order without the other corrupts restored values.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<Uri>(Uri::class.java.classLoader),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(uri, 0)
        writeString(uriString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UriWrapper> = object : Parcelable.Creator<UriWrapper> {
            override fun createFromParcel(source: Parcel): UriWrapper = UriWrapper(source)
            override fun newArray(size: Int): Array<UriWrapper?> = arrayOfNulls(size)
        }

        val EMPTY: UriWrapper = UriWrapper(
            uri = null,
            uriString = null
        )
    }

    /**
     * Throws IllegalArgumentException for EMPTY or for any wrapper whose uri is null.
     */
    fun nonNullUri(): Uri = requireNotNull(uri){"uri == null"}
}
