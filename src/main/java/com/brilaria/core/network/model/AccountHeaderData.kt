/*
 * Carries account equity; Moshi maps it from the JSON key equity.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountHeaderData(@Json(name = "equity") val equity: Double)
