/*
 * Cache contract that recalculates and returns per-order or total profit/loss values.
 */
package com.brilaria.core.domain.balance.repository

interface AccountBalanceCache {
    fun recalculate()

    fun getOrderProfitLoss(id: String): Double

    fun getTotalProfitLoss(): Double
}
