/*
 * Holds one economic calendar event as display-ready strings, flags and Android resource ids, and
 * makes it Parcelable by hand. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Booleans travel as ints: 1 for true, 0 for false.
 */
package com.brilaria.core.domain.calendar.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TradingCentralEconomicEvent(
    val timeMillis: Long,
    val allDay: Boolean,
    val date: String,
    val time: String,
    val dateTime: String,
    val displayTime: String,
    val eventName: String,
    val description: String?,
    val volatility: Int,
    @get:StringRes val volatilityTextRes: Int,
    val countryCode: String,
    @get:DrawableRes val volatilityDrawableRes: Int,
    val currencyAndFlag: String,
    val currency: String?,
    @get:DrawableRes val flagRes: Int,
    val actual: String,
    val previous: String,
    val forecast: String,
    val revised: String,
    val actualPresent: Boolean,
    val previousPresent: Boolean,
    val forecastPresent: Boolean,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, since one mismatch shifts
     * every later value. Strings read with !! throw NullPointerException if the parcel holds null
     * there.
     */
    class Creator : Parcelable.Creator<TradingCentralEconomicEvent> {
        override fun createFromParcel(parcel: Parcel) = TradingCentralEconomicEvent(
            timeMillis = parcel.readLong(),
            allDay = parcel.readInt() != 0,
            date = parcel.readString()!!,
            time = parcel.readString()!!,
            dateTime = parcel.readString()!!,
            displayTime = parcel.readString()!!,
            eventName = parcel.readString()!!,
            description = parcel.readString(),
            volatility = parcel.readInt(),
            volatilityTextRes = parcel.readInt(),
            countryCode = parcel.readString()!!,
            volatilityDrawableRes = parcel.readInt(),
            currencyAndFlag = parcel.readString()!!,
            currency = parcel.readString(),
            flagRes = parcel.readInt(),
            actual = parcel.readString()!!,
            previous = parcel.readString()!!,
            forecast = parcel.readString()!!,
            revised = parcel.readString()!!,
            actualPresent = parcel.readInt() != 0,
            previousPresent = parcel.readInt() != 0,
            forecastPresent = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<TradingCentralEconomicEvent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradingCentralEconomicEvent> = Creator()
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(timeMillis)
        writeInt(if (allDay) 1 else 0)
        writeString(date)
        writeString(time)
        writeString(dateTime)
        writeString(displayTime)
        writeString(eventName)
        // writeString accepts null, so a null description or currency comes back as null.
        writeString(description)
        writeInt(volatility)
        writeInt(volatilityTextRes)
        writeString(countryCode)
        writeInt(volatilityDrawableRes)
        writeString(currencyAndFlag)
        writeString(currency)
        writeInt(flagRes)
        writeString(actual)
        writeString(previous)
        writeString(forecast)
        writeString(revised)
        writeInt(if (actualPresent) 1 else 0)
        writeInt(if (previousPresent) 1 else 0)
        writeInt(if (forecastPresent) 1 else 0)
    }
}
