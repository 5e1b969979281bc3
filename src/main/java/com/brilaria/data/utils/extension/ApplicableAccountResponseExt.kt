/*
 * Unwraps an applicable-account response by converting each entity in its data list, keeping
 * order.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.network.model.ApplicableAccountResponse

fun ApplicableAccountResponse.toModel(): List<ApplicableAccount> =
    data.map {
        it.toModel()
    }
