/*
 * Holds two nullable text fields, en and ru, serialized under those same key names.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleDescriptions(
    val en: String?,
    val ru: String?
)
