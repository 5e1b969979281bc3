/*
 * Wraps the list of applicable accounts found under the JSON key data.
 */
package com.brilaria.core.network.model

import com.brilaria.core.network.model.applicable_account.ApplicableAccountEntity
import kotlinx.serialization.Serializable

@Serializable
data class ApplicableAccountResponse( val data: List<ApplicableAccountEntity> )
