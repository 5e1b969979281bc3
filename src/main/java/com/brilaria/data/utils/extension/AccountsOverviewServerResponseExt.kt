/*
 * Maps an accounts-overview server response into the domain server, keeping only the client and
 * turning null into an empty string.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.AccountsOverviewServer
import com.brilaria.core.network.model.account.response.AccountsOverviewServerResponse

fun AccountsOverviewServerResponse.toModel(): AccountsOverviewServer = AccountsOverviewServer(
    client = this.client ?: "",
)
