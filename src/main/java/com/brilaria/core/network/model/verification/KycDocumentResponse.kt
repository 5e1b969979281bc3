/*
 * Serializable model of one KYC document's review state, with an optional comment and its uploaded
 * files.
 */
package com.brilaria.core.network.model.verification

import kotlinx.serialization.Serializable

@Serializable
data class KycDocumentResponse(
    val type: String,
    val status: String,
    val comment: String?,
    val files: List<KycUploadDocumentResponse>,
)
