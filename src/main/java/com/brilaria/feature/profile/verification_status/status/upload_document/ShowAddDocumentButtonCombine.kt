/*
 * Decides whether the add-document button shows. It returns false for example params, while an
 * upload is loading, or when any item is a Document or DocumentRejected.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

class ShowAddDocumentButtonCombine {
    suspend operator fun invoke(
        params: UploadDocumentViewModel.InitParams,
        isUploadLoading: Boolean,
        items: List<UploadItem>
    ): Boolean {
        if (params.isExample) return false
        if (isUploadLoading) return false
        // The first matching item returns false at once; an empty list gives true.
        items.forEach { item ->
            when (item) {
                is UploadItem.Document,
                is UploadItem.DocumentRejected -> return false
                else -> Unit
            }
        }
        return true
    }
}
