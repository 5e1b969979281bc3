/*
 * Joins a local and a remote document list into one list.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument

internal class AllDocumentsCombiner : suspend (List<UploadDocument>, List<UploadDocument>) -> List<UploadDocument> {
    override suspend fun invoke(localDocuments: List<UploadDocument>, remoteDocuments: List<UploadDocument>): List<UploadDocument> {
        // Order is kept, with every local document placed ahead of every remote one, and two empty
        // inputs give an empty list.
        return localDocuments + remoteDocuments
    }
}
