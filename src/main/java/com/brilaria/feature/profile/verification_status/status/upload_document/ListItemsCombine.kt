/*
 * Bundles the three latest inputs into a Triple whose order matches a three-argument combine
 * transform. ListItemsMapper destructures the Triple in that same order.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.verification.model.UploadDocument

class ListItemsCombine {
    suspend operator fun invoke(
        list: List<UploadDocument>,
        isFetchDocumentLoading: Boolean,
        item: UploadDocumentViewModel.RemovedDocument
    ): Triple<List<UploadDocument>, Boolean, UploadDocumentViewModel.RemovedDocument> {
        return Triple(list, isFetchDocumentLoading, item)
    }
}
