/*
 * Maps an amount response into the domain Amount, visible only inside this module.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.balance.model.Amount
import com.brilaria.core.network.model.balance.response.AmountResponse

internal fun AmountResponse.toModel() = Amount(
    amount = this.amount
)
