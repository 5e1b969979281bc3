/*
 * Holds one account from an accounts overview as a data class, with Gson's SerializedName mapping
 * snake_case JSON keys such as user_account_id and is_cent onto camelCase properties.
 */
package com.brilaria.core.network.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only name, partnerProgramAlias, affid and swapMode are typed nullable, so they are the only ones
 * Kotlin lets hold null; the rest are non-null. The var properties, id and everything from
 * partnerProgramAlias down, can be reassigned after parsing, while the rest are fixed. tradeServer
 * and server share the TradeServerResponse type but come from separate keys.
 */
@Serializable
data class AccountsOverviewResponse(
    var id: Int,
    @SerializedName("user_account_id") val accNumber: Int,
    val name: String?,
    val currency: String,
    @SerializedName("insert_date") val insertDate: String,
    @SerializedName("is_cent") val isCent: Boolean,
    @SerializedName("trade_server") val tradeServer: TradeServerResponse,
    val leverage: LeverageResponse,
    val archivable: Boolean,
    val unarchivable: Boolean,
    val archived: Boolean,
    @SerializedName("is_favourite") val isFavourite: Boolean,
    @SerializedName("is_share4you_leader") val isShare4YouLeader: Boolean,
    @SerializedName("is_share4you_follower") val isShare4YouFollower: Boolean,
    @SerializedName("server_type") val serverType: String,
    val server: TradeServerResponse,
    val section: String,
    val type: Int,
    val group: String,
    @SerializedName("on_marketplace") val onMarketplace: Boolean,
    @SerializedName("partner_program_alias") var partnerProgramAlias: String?,
    var affid: String?,
    @SerializedName("welcome_bonus_account") var welcomeBonusAccount: Boolean,
    @SerializedName("swap_mode") var swapMode: String?,
    @SerializedName("under_quarantine") var underQuarantine: Boolean,
    @SerializedName("is_old_local_depositor_client") var isOldLocalDepositorClient: Boolean,
    @SerializedName("is_local_depositor") var isLocalDepositor: Boolean,
    @SerializedName("is_allowed_to_deposit") var isAllowedToDeposit: Boolean,
    @SerializedName("is_allowed_to_withdraw") var isAllowedToWithdraw: Boolean
)
