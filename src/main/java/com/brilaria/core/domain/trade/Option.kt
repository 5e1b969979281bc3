package com.brilaria.core.domain.trade

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Option(
        var watch: MutableList<Watch>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the marker 0. An empty list writes 1 then size 0, so null and
        // empty stay distinct when read back.
        if (watch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(watch!!.size)
            // The reader restores elements in this order. The loop variable shadows the property
            // inside the loop.
            for (watch in watch!!) {
                watch.writeToParcel(parcel, flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                // Null marker first, then the size and each element
                val watch = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Watch>(size)
                    var i = 0
                    while (i != size) {
                        list.add(Watch.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }
                return Option(watch)
            }
            override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
        }
    }
}
