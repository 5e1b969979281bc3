package com.brilaria.core.domain.trade

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Story(
        var keywords: String? = "",
        var intraday: String? = "",
        var summary: String? = null,
        var paragraph: MutableList<String>? = null,
        var market_snapshot: String? = null,
        var entry_price: String? = null,
        var analysis: String? = null,
        var scenario_content: String? = null,
        var data_events: String? = null,
        var commentAuthor: String? = null,
        var commentRole: String? = null,
        var commentContent: String? = null
): Parcelable {

    /**
     * The write order must match the read order in CREATOR, because the parcel stores values by
     * position, not by field name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keywords)
        parcel.writeString(intraday)
        parcel.writeString(summary)
        parcel.writeStringList(paragraph)
        parcel.writeString(market_snapshot)
        parcel.writeString(entry_price)
        parcel.writeString(analysis)
        parcel.writeString(scenario_content)
        parcel.writeString(data_events)
        parcel.writeString(commentAuthor)
        parcel.writeString(commentRole)
        parcel.writeString(commentContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Story> = object : Parcelable.Creator<Story> {
            // Nulls read back as null. The "" defaults apply only when a constructor call leaves
            // out the argument.
            override fun createFromParcel(parcel: Parcel): Story = Story(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
            override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
        }
    }
}
