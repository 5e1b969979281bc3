/*
 * Carries one integer leverage value, which kotlinx.serialization writes under the key leverage.
 */
package com.brilaria.core.network.model.balance.request

import kotlinx.serialization.Serializable

@Serializable
data class LeverageRequestBody(val leverage: Int)
