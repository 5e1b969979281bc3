/*
 * Holds one tradable instrument's settings and last prices, and passes it between Android
 * components as a Parcelable. Derived getters turn the raw fields into display and trading values:
 * a cleaned name, leverage text, a minimum amount and a price-distance step. writeToParcel and
 * CREATOR.createFromParcel handle the same fields in the same order, so adding or moving a field
 * means changing both alike.
 */
package com.brilaria.core.domain.instruments.model

import android.os.Parcel
import android.os.Parcelable
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.core.domain.discovery.model.getProductType
import java.math.BigDecimal
import java.util.Locale

/**
 * Only t, rid, ccy1, ccy2, status, lotNameShort, lotName and memo are nullable; instrumentType,
 * instrumentSubType and name are not, which is why CREATOR can apply !! to their reads.
 */
data class Instrument(
        val t: String? = "",
        val rid: String? = "",
        val instrumentType: String = "",
        val instrumentSubType: String = "",
        val name: String = "",
        val ccy1: String? = "",
        val ccy2: String? = "",
        val marginUse: Double = 0.0,
        val pip: Double = 0.0,
        val scale: Int = 0,
        val step: Double = 0.0,
        val status: String? = "",
        val openTime: Long = 0,
        val closeTime: Long = 0,
        val weekend: Boolean = false,
        val subscribed: Boolean = false,
        val tradingOpenDayOfWeek: Int = 0,
        val tradingOpenTime: Long = 0,
        val tradingCloseDayOfWeek: Int = 0,
        val tradingCloseTime: Long = 0,
        val minTradeAmount: Double = 0.0,
        val maxTradeAmount: Double = 0.0,
        val underlyingAmount: Double = 0.0,
        val lotNameShort: String? = "",
        val lotName: String? = "",
        val rolloverLong: Double = 0.0,
        val rolloverShort: Double = 0.0,
        val lastAsk: Double = 0.0,
        val lastBid: Double = 0.0,
        val customLeverageAllowed: Boolean = false,
        val lotAmount: Double = 0.0,
        val memo: String? = ""

) : Parcelable {

    companion object {

        /**
         * isDisabled compares status against STATUS_DISABLED; status is a nullable string, so a
         * null status matches none of these.
         */
        const val STATUS_BREAK = "TRADING_BREAK"
        const val STATUS_ALLOWED = "ALLOWED"
        const val STATUS_CLOSED = "MARKET_CLOSE"
        const val STATUS_DISABLED = "DISABLED"
        const val STATUS_CLOSE_ONLY = "CLOSE_ONLY"

        @JvmField
        val CREATOR: Parcelable.Creator<Instrument> = object : Parcelable.Creator<Instrument> {
            // Arguments are positional and must follow the writeToParcel order exactly; booleans
            // come back from ints, where any nonzero value means true.
            override fun createFromParcel(parcel: Parcel): Instrument = Instrument(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readString())

            override fun newArray(size: Int): Array<Instrument?> = arrayOfNulls(size)

        }

    }

    /**
     * Drops every '#', '$', '.', 'v', '_' and lowercase 'i' from name; for example "EUR_USD.v"
     * becomes "EURUSD". Uppercase letters are kept.
     */
    val strippedName: String
        get() {
            val builder = StringBuilder()
            for (char in name) {
                if (char !in listOf('#', '$', '.', 'v', '_', 'i')) {
                    builder.append(char)
                }
            }
            return builder.toString().replace("_v", "").replace("v_", "")
        }

    /**
     * Locale.ROOT keeps the uppercase conversion independent of the device language, so "stock"
     * and "Stock" also match.
     */
    val isStock: Boolean
        get() = instrumentType.uppercase(Locale.ROOT) == "STOCK"

    val productType: ProductType
        get() = getProductType(instrumentType)

    /**
     * A minTradeAmount of zero or below falls back to step; with minTradeAmount 0.0 and step 0.01,
     * the result is 0.01.
     */
    val minAmount: Double
        get() = if (minTradeAmount > 0) minTradeAmount else step

    val isDisabled: Boolean
        get() = status == STATUS_DISABLED

    // Falls back to the pip size while no step has been set
    @Transient
    var distanceStep: BigDecimal = BigDecimal.ZERO
        get() {
            // Kotlin == calls BigDecimal.equals, which also compares scale, so only ZERO itself
            // triggers the fallback; a zero written as 0.00 is kept.
            if (field == BigDecimal.ZERO) {
                field = BigDecimal.valueOf(pip)
            }
            return field
        }

    val leverageShort: String
        get() = "${(1 / marginUse).toInt()}x"

    val leverageLong: String
        get() = "${(1 / marginUse).toInt()}x (1:${(1 / marginUse).toInt()})"

    /**
     * A null memo, or the literal text "NULL", both produce an empty string; any other memo is
     * returned unchanged.
     */
    val description: String get() = memo?.let {
            if (it == "NULL") null else it
        } ?: ""


    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 ints, matching the != 0 checks in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.t)
        dest.writeString(this.rid)
        dest.writeString(this.instrumentType)
        dest.writeString(this.instrumentSubType)
        dest.writeString(this.name)
        dest.writeString(this.ccy1)
        dest.writeString(this.ccy2)
        dest.writeDouble(this.marginUse)
        dest.writeDouble(this.pip)
        dest.writeInt(this.scale)
        dest.writeDouble(this.step)
        dest.writeString(this.status)
        dest.writeLong(this.openTime)
        dest.writeLong(this.closeTime)
        dest.writeInt((if (this.weekend) 1 else 0))
        dest.writeInt((if (this.subscribed) 1 else 0))
        dest.writeInt(tradingOpenDayOfWeek)
        dest.writeLong(tradingOpenTime)
        dest.writeInt(tradingCloseDayOfWeek)
        dest.writeLong(tradingCloseTime)
        dest.writeDouble(minTradeAmount)
        dest.writeDouble(maxTradeAmount)
        dest.writeDouble(underlyingAmount)
        dest.writeString(lotNameShort)
        dest.writeString(lotName)
        dest.writeDouble(rolloverLong)
        dest.writeDouble(rolloverShort)
        dest.writeDouble(lastAsk)
        dest.writeDouble(lastBid)
        dest.writeInt((if (customLeverageAllowed) 1 else 0))
        dest.writeDouble(lotAmount)
        dest.writeString(memo)
    }
}
