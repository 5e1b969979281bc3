/*
 * Maps an account state response into the domain state, copying balance and margin figures as they
 * are and normalizing the keys of the conversion-price map.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.network.model.account.response.AccountStateResponse

fun AccountStateResponse.toModel(): AccountState {
    // A null key in convPrices becomes an empty string; if a null key and an empty-string key both
    // exist, mapKeys keeps whichever entry comes later.
    return AccountState(
        type = type,
        equity = equity,
        balance = balance,
        freeMargin = freeMargin,
        usedMargin = usedMargin,
        customLeverageCoef = customLeverageCoef,
        convPrices = convPrices?.mapKeys { it.key.orEmpty() },
        sll = sll,
        crb = crb,

        )
}
