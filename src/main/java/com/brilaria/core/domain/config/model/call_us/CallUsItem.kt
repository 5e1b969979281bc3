/*
 * Serializable contact entry for one country, with its flag as a drawable resource id.
 */
package com.brilaria.core.domain.config.model.call_us

import kotlinx.serialization.Serializable

@Serializable
data class CallUsItem(
    val lang: String,
    val locale: String,
    val title: String,
    val workingHours: String,
    val phone: String,
    val internetCallUrl: String,
    val email: String,
    val flagIcon: Int
)
