/*
 * Holds a set of amounts, one Double per category, read from a JSON object with uppercase keys;
 * Gson maps the keys through @SerializedName, while kotlinx.serialization ignores that annotation
 * and matches the Kotlin property names.
 */
package com.brilaria.core.network.model.account_overview

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization rejects input missing any of the twelve
 * keys.
 */
@Serializable
data class DateStatementsResponse(
    @SerializedName("PL")
    val pl: Double,
    @SerializedName("SWAP")
    val swap: Double,
    @SerializedName("COLLATERAL_DEPOSIT")
    val collateralDeposit: Double,
    @SerializedName("DEPOSIT")
    val deposit: Double,
    @SerializedName("COLLATERAL_WITHDRAWAL")
    val collateralWithdrawal: Double,
    @SerializedName("WITHDRAWAL")
    val withdrawal: Double,
    @SerializedName("COM")
    val com: Double,
    @SerializedName("COLLATERAL_INT")
    val collateralInt: Double,
    @SerializedName("INT")
    val int: Double,
    @SerializedName("COR")
    val cor: Double,
    @SerializedName("CORR")
    val corr: Double,
    @SerializedName("DIVIDEND")
    val dividend: Double
)
