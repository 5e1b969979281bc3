/*
 * Heartbeat reply body; JSON key "t" maps to type, id is required.
 */
package com.brilaria.core.network.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartBeatResponse(@Json(name = "t") val type: String?, val id: Int)
