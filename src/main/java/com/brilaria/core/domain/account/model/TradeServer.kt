/*
 * Describes a trading server as a parcelable value of nine strings, a flag and a float multiplier.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because the parcel
 * stores values by position only.
 */
package com.brilaria.core.domain.account.model

import android.os.Parcel
import android.os.Parcelable

data class TradeServer(
	var id: String?,
	var name: String?,
	var client: String,
	var title: String?,
	var terminalTitle: String?,
	var suffix: String? = null,
	var pubSuffix: String?,
	var mpServerId: String?,
	var serverClass: String? = null,
	var isAllowedRegistrationOnMarketPlace: Boolean,
	var mul: Float
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(name)
		dest.writeString(client)
		dest.writeString(title)
		dest.writeString(terminalTitle)
		dest.writeString(suffix)
		dest.writeString(pubSuffix)
		dest.writeString(mpServerId)
		dest.writeString(serverClass)
		// The flag is written as 1 or 0 and read back as true for any nonzero int.
		dest.writeInt(if (isAllowedRegistrationOnMarketPlace) 1 else 0)
		dest.writeFloat(mul)
	}

	class Creator : Parcelable.Creator<TradeServer> {
		/**
		 * Only client is asserted non-null on read; the other strings may come back null, matching
		 * their nullable properties. The defaults for suffix and serverClass do not apply here,
		 * because all eleven arguments are passed positionally.
		 */
		override fun createFromParcel(parcel: Parcel): TradeServer {
			return TradeServer(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readFloat()
			)
		}

		override fun newArray(size: Int): Array<TradeServer?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TradeServer> = Creator()
	}
}
