/*
 * Maps order info responses to OrderInfo domain objects, either one at a time or as a whole
 * ArrayList.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.network.model.order.OrderInfoResponse

fun OrderInfoResponse.toModel(): OrderInfo {
    // Every field is copied one to one, with no defaults or conversions.
    return OrderInfo(
        t = this.t,
        id = this.id,
        type = this.type,
        symbol = this.symbol,
        sl = this.sl,
        tp = this.tp,
        openPrice = this.openPrice,
        closePrice = this.closePrice,
        triggerPrice = this.triggerPrice,
        comment = this.comment,
        openAmount = this.openAmount,
        closeAmount = this.closeAmount,
        pl = this.pl,
        com = this.com,
        swap = this.swap,
        opened = this.opened,
        openTime = this.openTime,
        closeTime = this.closeTime,
        operation = this.operation,
        posId = this.posId,
        scale = this.scale
    )
}

/**
 * Returns a new ArrayList in input order and leaves the source list unchanged; an empty input
 * yields an empty list.
 */
fun ArrayList<OrderInfoResponse>.toModel(): ArrayList<OrderInfo> {
    val orderInfoList = ArrayList<OrderInfo>()

    forEach {
        orderInfoList.add(it.toModel())
    }

    return orderInfoList
}
