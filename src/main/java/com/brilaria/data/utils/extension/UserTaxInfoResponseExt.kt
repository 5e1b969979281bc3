/*
 * Reads the tin from a tax info response into the UserTaxInfo domain model.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.user.model.UserTaxInfo
import com.brilaria.core.network.model.user.response.UserTaxInfoResponse

fun UserTaxInfoResponse.toModel(): UserTaxInfo {
    return UserTaxInfo(tin = tin)
}
