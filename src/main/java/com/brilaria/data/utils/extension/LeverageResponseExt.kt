/*
 * Maps a leverage response either to the full Leverage model or to AccountLeverage, which leaves
 * out the leverage field.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.Leverage
import com.brilaria.core.domain.account_overview.model.AccountLeverage
import com.brilaria.core.network.model.account.response.LeverageResponse

/**
 * Both mappers stringify value and replace a null displayValue with an empty string.
 */
fun LeverageResponse.toModel(): Leverage = Leverage(
    leverage = this.leverage,
    value = this.value.toString(),
    displayValue = this.displayValue ?: ""
)

fun LeverageResponse.toAccountModel(): AccountLeverage = AccountLeverage(
    value = this.value.toString(),
    displayValue = this.displayValue ?: ""
)
