/*
 * Maps a domain UploadDocument to an UploadDocumentResponse with the given id. It uses the type's
 * stringValue, the file name as originalName, checkedAt as a string, and isReverification set to
 * false.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.network.model.verification.UploadDocumentResponse

fun UploadDocument.mapToEntity(id: String): UploadDocumentResponse {
    return UploadDocumentResponse(
        id = id,
        type = this.type.stringValue,
        status = status,
        originalName = fileName,
        comment = comment,
        isReverification = false,
        checkedAt = checkedAt.toString()
    )
}
