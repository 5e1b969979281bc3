/*
 * Builds one domain accounts-overview entry from its response, defaulting a null name to an empty
 * string.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.network.model.account.response.AccountsOverviewResponse

/**
 * id and accNumber are turned into text with toString; the nested tradeServer, leverage and server
 * objects go through their own toModel extensions, and every other field passes through unchanged.
 */
fun AccountsOverviewResponse.toModel(): AccountsOverview = AccountsOverview(
    id = id.toString(),
    accNumber = accNumber.toString(),
    name = this.name ?: "",
    currency = currency,
    insertDate = insertDate,
    isCent = isCent,
    tradeServer = tradeServer.toModel(),
    leverage = leverage.toModel(),
    archivable = archivable,
    unarchivable = unarchivable,
    archived = archived,
    isFavourite = isFavourite,
    isShare4YouLeader = isShare4YouLeader,
    isShare4YouFollower = isShare4YouFollower,
    serverType = serverType,
    server = server.toModel(),
    section = section,
    type = type,
    group = group,
    onMarketplace = onMarketplace
)
