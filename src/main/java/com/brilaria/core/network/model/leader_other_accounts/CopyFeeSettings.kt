/*
 * Serializable copy fee settings; fields missing from the input decode as null via defaults.
 */
package com.brilaria.core.network.model.leader_other_accounts

import kotlinx.serialization.Serializable

@Serializable
data class CopyFeeSettings(
    val current: Current? = null,
    val pending: Boolean? = null
)
