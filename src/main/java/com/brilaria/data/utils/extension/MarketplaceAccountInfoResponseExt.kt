/*
 * Converts a marketplace account info response into its domain model, copying plain fields as they
 * are and handing orders, subscribed and stateUpdate to their own toModel mappers.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.marketplace.model.MarketplaceAccountInfo
import com.brilaria.core.network.marketplace.model.MarketplaceAccountInfoResponse

fun MarketplaceAccountInfoResponse.toModel(): MarketplaceAccountInfo {
    // stateUpdate is mapped only when present and stays null otherwise.
    return MarketplaceAccountInfo(
        accno = this.accno,
        type = this.type,
        ccy = this.ccy,
        status = this.status,
        commonName = this.commonName,
        balance = this.balance,
        equity = this.equity,
        product = this.product,
        orders = this.orders.toModel(),
        subscribed = this.subscribed.toModel(),
        stateUpdate = this.stateUpdate?.toModel(),
        wl = this.wl,
    )
}
