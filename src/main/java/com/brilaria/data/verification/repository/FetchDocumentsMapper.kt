/*
 * Fetches the trader's documents from the REST API using a bearer token and a locale, and maps
 * each response to an UploadDocument marked as remote.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.network.toBearer
import com.brilaria.core.util.uri.UriWrapper


import org.threeten.bp.LocalDateTime

internal class FetchDocumentsMapper(
    private val repository: UploadDocumentsRepositoryImpl,
    private val token: TokenInfo.TraderRoom,
    private val locale: String,
) {
    /**
     * Each entry gets UriWrapper.EMPTY as its uri. A missing comment becomes an empty string, and
     * a missing isReverification becomes false. checkedAt stays null when absent and is otherwise
     * parsed with the repository formatter, which throws if the text does not match.
     */
    suspend operator fun invoke(): List<UploadDocument> {
        // Nothing is caught here, so network or parsing failures propagate to the caller.
        return repository.rest.documents(
            token.token.toBearer(),
            locale,
        ).map { response ->
            UploadDocument(
                uri = UriWrapper.EMPTY,
                fileName = response.originalName,
                type = DocumentType.fromOrDefault(response.type),
                status = response.status,
                comment = response.comment ?: "",
                id = response.id,
                isReverification = response.isReverification ?: false,
                checkedAt = response.checkedAt?.let { datetime ->
                    LocalDateTime.parse(datetime, repository.timeFormatter)
                },
                isRemote = true,
            )
        }
    }
}
