/*
 * Carries an optional client string from an accounts overview response, null when absent.
 */
package com.brilaria.core.network.model.account.response

import kotlinx.serialization.Serializable

@Serializable
class AccountsOverviewServerResponse(
    val client: String? = null
)
