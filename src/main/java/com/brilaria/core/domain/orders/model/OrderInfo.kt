/*
 * Holds one order, position or account operation with its prices, amounts and times, and carries
 * it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel handle
 * the fields in one fixed order, so the two must change together. Equality depends on operation:
 * rows match by id, by posId, by closeAmount with closeTime, or only as the same instance, and
 * hashCode is keyed to the same fields. Derived properties give the amount still closable and the
 * trade direction from the sign of openAmount.
 */
package com.brilaria.core.domain.orders.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

public data class OrderInfo(
    val t: String?,
    val id: String,// Уникальный идентификатор
    val type: String?,// Тип ордера
    val symbol: String,// Тикер бумаги
    val sl: Double = 0.0,// Стоп-лосс
    val tp: Double = 0.0,// Тейк-профит
    val openPrice: Double = 0.0,// Цена открытия позиции
    val closePrice: Double = 0.0,// Цена закрытия позиции
    val triggerPrice: Double = 0.0,// Триггер стоп-лимитного ордера
    val comment: String?,// Комментарий позиции
    val openAmount: Double,// Количество открытых лотов
    val closeAmount: Double?,// Количество закрытых лотов
    val pl: Double = 0.0,// Прибыль уже закрытой позиции
    val com: Double = 0.0,// Комиссия
    val swap: Double = 0.0,// Свопы
    val opened: Boolean,// Флаг открытой позиции
    val openTime: Long,
    val closeTime: Long = 0,
    val operation: String?,
    val posId: String?, // posId should not be empty only for SWAP operation
    val scale: Int,
) : Parcelable {


    /**
     * Adds closeAmount to openAmount when it is present: openAmount 5.0 with closeAmount -2.0
     * gives 3.0, and a null closeAmount leaves 5.0.
     */
    val closableAmount: Double get() = if (closeAmount == null) openAmount else openAmount + closeAmount

    /**
     * Only a strictly positive openAmount is BUY, so zero and negative amounts both give SELL.
     */
    val direction: OrderDirection get() = if (openAmount > 0) OrderDirection.BUY else OrderDirection.SELL

    public override fun describeContents(): Int {
        return Integer.valueOf(0)
    }

    /**
     * Both objects must first have the same operation, and two null operations count as the same.
     * With an empty or null operation they match on id. For SWAP they match on posId only. For
     * DEPOSIT or WITHDRAWAL they match on closeAmount and closeTime, ignoring id. Any other
     * operation matches only the same instance. For example, two DEPOSIT rows with different ids
     * but the same closeAmount 100.0 and closeTime are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is OrderInfo) {
            if (!TextUtils.equals(this.operation, other.operation)) {
                return false
            }
            return if (TextUtils.isEmpty(this.operation)) {
                this.id == other.id
            } else if (TextUtils.equals("SWAP", this.operation)) {
                this.posId == other.posId
            } else if (TextUtils.equals("DEPOSIT", this.operation) || TextUtils.equals(
                    "WITHDRAWAL",
                    this.operation
                )
            ) {
                closeAmount == other.closeAmount
                        && closeTime == other.closeTime
            } else {
                this === other
            }
        } else {
            return super.equals(other)
        }
    }

    /**
     * Hashes the field that the matching equals branch compares: posId for SWAP, where a null
     * posId hashes to 0, and closeTime for DEPOSIT and WITHDRAWAL. Every other case hashes id,
     * which also fits the identity branch.
     */
    public override fun hashCode(): Int {
        return if (TextUtils.equals("SWAP", this.operation)) {
            posId.hashCode()
        } else if (TextUtils.equals("DEPOSIT", this.operation) || TextUtils.equals(
                "WITHDRAWAL",
                this.operation
            )
        ) {
            closeTime.hashCode()
        } else {
            id.hashCode()
        }
    }

    public override fun toString(): String {
        // Prints every constructor field in order, without the derived closableAmount and
        // direction.
        return "OrderInfo(t=" + this.t + ", id=" + this.id + ", type=" + this.type + ", symbol=" + this.symbol + ", sl=" + this.sl + ", tp=" + this.tp + ", openPrice=" + this.openPrice + ", closePrice=" + this.closePrice + ", triggerPrice=" + this.triggerPrice + ", comment=" + this.comment + ", openAmount=" + this.openAmount + ", closeAmount=" + this.closeAmount + ", pl=" + this.pl + ", com=" + this.com + ", swap=" + this.swap + ", opened=" + this.opened + ", openTime=" + this.openTime + ", closeTime=" + this.closeTime + ", operation=" + this.operation + ", posId=" + this.posId + ", scale=" + this.scale + ")"
    }

    /**
     * createFromParcel reads these values back by position. Adding, removing or reordering a field
     * here needs the same change there, or every later value is read into the wrong field.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.t)
        dest.writeString(this.id)
        dest.writeString(this.type)
        dest.writeString(this.symbol)
        dest.writeDouble(this.sl)
        dest.writeDouble(this.tp)
        dest.writeDouble(this.openPrice)
        dest.writeDouble(this.closePrice)
        dest.writeDouble(this.triggerPrice)
        dest.writeString(this.comment)
        dest.writeDouble(this.openAmount)
        // closeAmount is nullable, so a 0/1 flag comes first, and the reader checks it before it
        // reads a double.
        if (this.closeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.closeAmount!!)
        }
        dest.writeDouble(this.pl)
        dest.writeDouble(this.com)
        dest.writeDouble(this.swap)
        // The flag is stored as an int, and any non-zero value reads back as true.
        dest.writeInt(if (this.opened) 1 else 0)
        dest.writeLong(this.openTime)
        dest.writeLong(this.closeTime)
        dest.writeString(this.operation)
        dest.writeString(this.posId)
        dest.writeInt(this.scale)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<OrderInfo> = object : Parcelable.Creator<OrderInfo> {
            public override fun createFromParcel(parcel: Parcel): OrderInfo {
                // id and symbol are asserted non-null, so a parcel holding null in either slot
                // throws NullPointerException.
                return OrderInfo(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            public override fun newArray(size: Int): Array<OrderInfo?> {
                return arrayOfNulls(size)
            }
        }

        public const val STATE_OPENED: Int = 0
        public const val STATE_CLOSED: Int = 1
        public const val STATE_PENDING: Int = 2
        public const val STATE_CANCELED: Int = 3
        public const val STATE_EMPTY: Int = 4
        public const val OPEN_ORDER_TYPE: String = "MARKET"
        public const val PENDING_ORDER_TYPE: String = "STOP_LIMIT"
        /**
         * These strings are the same literals that equals and hashCode compare directly, so a
         * value changed here alone no longer selects those branches.
         */
        public const val OPERATION_DEPOSIT: String = "DEPOSIT"
        public const val OPERATION_WITHDRAWAL: String = "WITHDRAWAL"
        public const val OPERATION_PL: String = "PL"
        public const val OPERATION_COM: String = "COM"
        public const val OPERATION_IA_COM: String = "IA_COM"
        public const val OPERATION_INT: String = "INT"
        public const val OPERATION_BAL_COR: String = "BAL_COR"
        public const val OPERATION_SWAP: String = "SWAP"
        public const val OPERATION_LP_COM: String = "LP_COM"
        public const val OPERATION_COLLATERAL_INT: String = "COLLATERAL_INT"

        /**
         * Declared inside the companion, so callers need the companion in scope. A null type gives
         * false.
         */
        public fun OrderInfo.isOpenOrder(): Boolean = OrderInfo.OPEN_ORDER_TYPE == type
    }
}
