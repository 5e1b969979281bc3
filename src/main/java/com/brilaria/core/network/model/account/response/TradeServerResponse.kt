package com.brilaria.core.network.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Represent information about trading server.
 *
 * @param id Identifier of trading server.
 * @param name Name of trading server.
 * @param client Trading server client.
 * @param title Trading server title.
 * @param terminalTitle Trading server terminal title.
 * @param suffix Trading server suffix.
 * @param pubSuffix Trading server suffix for public items.
 * @param mpServerId Identifier of the related marketplace server.
 * @param serverClass Server class display name
 * @param isAllowedRegistrationOnMarketPlace Whether registration on the marketplace is allowed
 * @param mul The multiplier for this server
 */
@Serializable
data class TradeServerResponse(
    var id: String?,
    var name: String?,
    var client: String?,
    var title: String?,
    @SerializedName("terminal_title")
    var terminalTitle: String?,
    var suffix: String? = null,
    @SerializedName("public_suffix")
    var pubSuffix: String?,
    @SerializedName("mp_server_id")
    var mpServerId: String?,
    @SerializedName("aClass")
    var serverClass: String? = null,
    @SerializedName("share4you_register_allowed")
    var isAllowedRegistrationOnMarketPlace: Boolean,
    var mul: Float,
)
