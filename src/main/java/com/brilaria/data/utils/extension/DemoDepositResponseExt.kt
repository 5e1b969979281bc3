/*
 * Maps a demo deposit response to the DemoDeposit model, carrying only its amount.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.balance.model.DemoDeposit
import com.brilaria.core.network.model.balance.response.DemoDepositResponse

internal fun DemoDepositResponse.toModel(): DemoDeposit =
    DemoDeposit(
        amount = amount,
    )
