/*
 * Holds serializable description strings, one per key, decoded by kotlinx.serialization.
 */
package com.brilaria.core.network.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so absent keys still decode.
 */
@Serializable
data class Descriptions(
    val ru: String = "",
    val fr: String = "",
    val en: String = "",
    val th: String = "",
    val vi: String = "",
    val de: String = "",
    val zhs: String = "",
    val ms: String = "",
    val es: String = "",
    val zht: String = "",
)
