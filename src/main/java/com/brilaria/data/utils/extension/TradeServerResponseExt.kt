/*
 * Converts trade server responses to TradeServer models one at a time or as a list, and the list
 * form maps each element with the single conversion.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.network.model.account.response.TradeServerResponse

fun TradeServerResponse.toModel(): TradeServer {
    // Only client gets a default, with null becoming an empty string, and the other fields are
    // copied as they are.
    return TradeServer(
        id = id,
        name = name,
        client = client.orEmpty(),
        title = title,
        terminalTitle = terminalTitle,
        suffix = suffix,
        pubSuffix = pubSuffix,
        mpServerId = mpServerId,
        serverClass = serverClass,
        isAllowedRegistrationOnMarketPlace = isAllowedRegistrationOnMarketPlace,
        mul = mul
    )
}

fun List<TradeServerResponse>.toModel(): List<TradeServer> {
    return this.map(TradeServerResponse::toModel)
}
