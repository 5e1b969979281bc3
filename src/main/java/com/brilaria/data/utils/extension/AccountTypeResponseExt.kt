/*
 * Maps an account type response into domain data, replacing a null name, title, description or
 * client with an empty string.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.authorization.model.AccountTypeData
import com.brilaria.core.network.model.auth.response.AccountTypeResponse

fun AccountTypeResponse.toModel(): AccountTypeData = AccountTypeData(
    name = this.name ?: "",
    title = this.title ?: "",
    description = this.description ?: "",
    client = this.client ?: ""
)
