package com.brilaria.core.network.model.order

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response model with the info of a single order.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class OrderInfoResponse(
    @SerialName("t")
    @Json(name = "t")
    val t: String?,
    /**
     * unique identifier of the order
     */
    val id: String,
    /**
     * type of order
     */
    val type: String?,
    /**
     * name of the trade instrument
     */
    val symbol: String,
    /**
     * stopLoss of the opened order
     */
    val sl: Double = 0.0,
    /**
     * takeProfit of the opened order
     */
    val tp: Double = 0.0,
    /**
     * open price of the order
     */
    val openPrice: Double = 0.0,
    /**
     * close price of the closed order
     */
    val closePrice: Double = 0.0,
    /**
     * trigger price of the order execution
     */
    val triggerPrice: Double = 0.0,
    /**
     * comment to this order
     */
    val comment: String?,
    /**
     * opened amount of this order
     */
    val openAmount: Double,
    /**
     * closed amount of this order, added to the opened amount for the closable amount
     */
    val closeAmount: Double?,
    /**
     * profit of the order
     */
    val pl: Double = 0.0,
    /**
     * trade commission for this order
     */
    @SerialName("com")
    val com: Double = 0.0,
    /**
     * swap of the order
     */
    val swap: Double = 0.0,
    /**
     * indicator of the order being opened
     */
    val opened: Boolean,
    /**
     * time, ms, when the order was opened
     */
    val openTime: Long,
    /**
     * time, ms, when the order was closed
     */
    val closeTime: Long = 0,
    /**
     * operation type of the order
     */
    val operation: String?,
    /**
     * position id of the order
     */
    val posId: String?,
    /**
     * scale of the current order
     */
    val scale: Int
) {

    /**
     * These values are compared against the operation field in equals, so they must match the
     * server's strings exactly.
     */
    companion object {
        const val OPERATION_BAL_COR = "BAL_COR"
        const val OPERATION_SWAP = "SWAP"
        const val OPERATION_PL = "PL"
        const val OPERATION_COM = "COM"
        const val OPERATION_INT = "INT"
        const val OPERATION_COLLATERAL_INT = "COLLATERAL_INT"
        const val OPERATION_LP_COM = "LP_COM"
        const val OPERATION_IA_COM = "IA_COM"
        const val OPERATION_DEPOSIT = "DEPOSIT"
        const val OPERATION_WITHDRAWAL = "WITHDRAWAL"

        /** Opened state. */
        const val STATE_OPENED = 0
        /** Closed state. */
        const val STATE_CLOSED = 1
        /** Pending state. */
        const val STATE_PENDING = 2
        /** Canceled state. */
        const val STATE_CANCELED = 3
        /** Empty state. */
        const val STATE_EMPTY = 4
    }

    /**
     * Closable amount is openAmount plus closeAmount, or openAmount alone when closeAmount is
     * null; e.g. openAmount 2.0 and closeAmount -0.5 give 1.5.
     */
    val closableAmount: Double get() {
        return closeAmount?.let { openAmount + it } ?: openAmount
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is OrderInfoResponse) return false

        // TextUtils.equals treats two null operations as equal, but null and "" as different, so
        // records from different operation kinds never match.
        if (!TextUtils.equals(operation, other.operation)) {
            return false
        }

        // Operation empty, id must be equal
        if (TextUtils.isEmpty(operation)) {
            // With no operation, the order id is the identity; both operations being null or both
            // empty reaches this check.
            return id == other.id
        }
        // with SWAP, check position
        if (TextUtils.equals(OPERATION_SWAP, operation)) {
            // SWAP records match by position, so two SWAP entries with different ids but the same
            // posId are equal; two null posIds also match.
            return posId == other.posId
        }
        // with Deposit and Withdraw, data must be the same
        if (TextUtils.equals(OPERATION_DEPOSIT, operation) ||
            TextUtils.equals(OPERATION_WITHDRAWAL, operation)
        ) {
            return closeAmount == other.closeAmount && closeTime == other.closeTime
        }

        return this === other
    }

    override fun hashCode(): Int {
        return when {
            TextUtils.isEmpty(operation) -> id.hashCode()
            TextUtils.equals(OPERATION_SWAP, operation) -> posId.hashCode()
            TextUtils.equals(OPERATION_DEPOSIT, operation) ||
                TextUtils.equals(OPERATION_WITHDRAWAL, operation) -> closeTime.hashCode()
            else -> id.hashCode()
        }
    }


}
