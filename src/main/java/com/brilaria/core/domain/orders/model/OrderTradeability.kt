/*
 * Models the trading state of one symbol as a fixed set of cases, and only Closed also carries the
 * remaining time. The predicate methods let callers test for a case without writing their own
 * when.
 */
package com.brilaria.core.domain.orders.model

sealed class OrderTradeability(open val symbol: String) {

    data class Allowed(
        override val symbol: String
    ) : OrderTradeability(symbol)

    data class CloseOnly(
        override val symbol: String
    ) : OrderTradeability(symbol)

    data class Break(
        override val symbol: String
    ) : OrderTradeability(symbol)

    data class Closed(
        override val symbol: String,
        val timeLeft: CharSequence
    ) : OrderTradeability(symbol)

    data class Unknown(
        override val symbol: String
    ) : OrderTradeability(symbol)


    /**
     * The when has no else branch and covers every subclass, so adding a new case fails to compile
     * until it is sorted into true or false here.
     */
    fun closable(): Boolean = when (this) {
        is Allowed, is CloseOnly -> true
        is Break, is Closed, is Unknown -> false
    }

    fun isAllowed(): Boolean = this is Allowed
    fun isCloseOnly(): Boolean = this is CloseOnly
    fun isBreak(): Boolean = this is Break
    fun isClosed(): Boolean = this is Closed
}
