/*
 * Carries the reply to a verification document upload: id, type, status, file name and optional
 * review fields.
 */
package com.brilaria.core.network.model.verification

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class UploadDocumentResponse(
    val id: String,
    val type: String,
    val status: String,
    @Json(name = "original_name") val originalName: String,
    val comment: String?,
    @Json(name = "is_reverification") val isReverification: Boolean?,
    @Json(name = "checked_at") val checkedAt: String?
)
