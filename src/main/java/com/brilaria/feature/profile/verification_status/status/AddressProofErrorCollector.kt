/*
 * Takes the last rejected upload, if there is one, and writes its document comment into the view
 * model's addressProofError. A null value returns early and leaves that value unchanged.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem
import kotlinx.coroutines.flow.FlowCollector

class AddressProofErrorCollector(
    private val viewModel: VerificationStatusViewModel
) : FlowCollector<UploadItem.DocumentRejected?> {

    override suspend fun emit(value: UploadItem.DocumentRejected?) {
        val error = value ?: return
        viewModel.addressProofError.notNullValue = error.document.comment
    }
}
