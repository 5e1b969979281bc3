/*
 * Builds a UserAddress by converting the response's user and settings parts, each with its own
 * toModel.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.user.model.UserAddress
import com.brilaria.core.network.rest.model.UserAddressResponse

fun UserAddressResponse.toModel(): UserAddress {
    return UserAddress(user = this.user.toModel(), settings = this.settings.toModel())
}
