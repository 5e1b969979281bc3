/*
 * Sealed result of a deposit action: real deposits carry a URL, demo ones a currency symbol.
 */
package com.brilaria.core.domain.account.model

sealed class DepositActionType {
    data class RealDeposit(val url: String): DepositActionType()
    data class DemoDeposit(val currencySymbol: String): DepositActionType()
}
