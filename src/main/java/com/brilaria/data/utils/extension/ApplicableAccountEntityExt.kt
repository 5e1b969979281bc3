/*
 * Maps an applicable-account entity into the domain model; the display name joins account id,
 * service type and currency with spaces, for example "123 Pro USD", and is empty when accountId is
 * null.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.network.model.applicable_account.ApplicableAccountEntity

fun ApplicableAccountEntity.toModel() = ApplicableAccount(
    id = this.id,
    serviceTypeDisplay = serviceTypeDisplay,
    accountId = accountId,
    currency = currency,
    accountDisplayName = accountId?.let {
        "${accountId} ${serviceTypeDisplay} ${currency}"
    }.orEmpty(),
    leverage = leverage
)
