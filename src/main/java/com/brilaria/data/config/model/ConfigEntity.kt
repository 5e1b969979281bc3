/*
 * Serializable wrapper for the call-us JSON, whose items hold one entry per language.
 */
package com.brilaria.data.config.model

import com.brilaria.core.domain.config.model.call_us.CallUsEntity
import kotlinx.serialization.Serializable

@Serializable
internal data class ConfigEntity(
    val items: List<CallUsEntity>
)
