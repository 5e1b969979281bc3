/*
 * Serializable model of one uploaded KYC file, where Moshi's @Json maps document_id, created_at
 * and checked_at to camelCase properties, and both timestamps and the comment may be null.
 */
package com.brilaria.core.network.model.verification

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class KycUploadDocumentResponse(
    val id: String,
    val status: String,
    @Json(name = "document_id")
    val documentId: Int,
    val type: String,
    val name: String,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "checked_at")
    val checkedAt: String?,
    val comment: String?,
)
