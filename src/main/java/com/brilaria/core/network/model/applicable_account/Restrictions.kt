/*
 * Serializable holder of one optional balance-out flag; a missing key decodes to null.
 */
package com.brilaria.core.network.model.applicable_account

import kotlinx.serialization.Serializable

@Serializable
data class Restrictions(
    val allowBalanceOut: Boolean? = null,
)
