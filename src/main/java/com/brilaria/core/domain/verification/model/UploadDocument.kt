/*
 * Immutable record of one document's location, metadata and status.
 */
package com.brilaria.core.domain.verification.model

import com.brilaria.core.util.uri.UriWrapper
import org.threeten.bp.LocalDateTime

/**
 * Only thumbnailUri and checkedAt have defaults; isReverification is nullable but must be passed.
 */
data class UploadDocument(
    val uri: UriWrapper,
    val thumbnailUri: UriWrapper? = null,
    val fileName: String,
    val type: DocumentType,
    val status: String,
    val isRemote: Boolean,
    val comment: String,
    val id: String,
    val isReverification: Boolean?,
    val checkedAt: LocalDateTime? = null
)
