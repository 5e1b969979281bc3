/*
 * Summary of one trading account, holding its identity, currency, trade servers, leverage, archive
 * state, favourite and social-trading flags as one value.
 */
package com.brilaria.core.domain.account.model

/**
 * Only id is a var, so it alone can be reassigned after construction; equality and hashing compare
 * all fields, including id.
 */
data class AccountsOverview (
    var id: String,
    val accNumber: String,
    val name: String,
    val currency: String,
    val insertDate: String,
    val isCent: Boolean,
    val tradeServer: TradeServer,
    val leverage: Leverage,
    val archivable: Boolean,
    val unarchivable: Boolean,
    val archived: Boolean,
    val isFavourite: Boolean,
    val isShare4YouLeader: Boolean,
    val isShare4YouFollower: Boolean,
    val serverType: String,
    val server: TradeServer,
    val section: String,
    val type: Int,
    val group: String,
    val onMarketplace: Boolean,
)
