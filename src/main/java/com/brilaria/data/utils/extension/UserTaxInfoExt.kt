/*
 * Builds an outgoing tax info request that carries only the user's tin.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.user.model.UserTaxInfo
import com.brilaria.core.network.model.verification.address.request.TaxInfoRequest

fun UserTaxInfo.toRequest(): TaxInfoRequest {
    return TaxInfoRequest(tin = tin)
}
