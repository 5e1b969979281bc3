/*
 * Bundles an optional Header and Story that travel as serializable data or through an Android
 * Parcel. Each field is written as an int flag, 0 for null and 1 for present, and its own parcel
 * data follows only when present. createFromParcel reads the flags and bodies in that same order.
 */
package com.brilaria.core.domain.trade

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class Content(
    var header: Header? = null,
    var story: Story? = null
): Parcelable {

    // Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        // The flag tells the reader whether a body follows, since a null child writes nothing
        // else.
        if (header == null) {
            dst.writeInt(0)
        } else {
            dst.writeInt(1)
            header!!.writeToParcel(dst, flags)
        }
        if (story == null) {
            dst.writeInt(0)
        } else {
            dst.writeInt(1)
            story!!.writeToParcel(dst, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                // Each readInt runs just before its matching body, header before story, which
                // mirrors the order writeToParcel used.
                return Content(
                    if (parcel.readInt() == 0) null else parcelableCreator<Header>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Story.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }
}
