/*
 * Turns a stream of pairs carrying a document reference into a stream of RemovedDocument updates,
 * calling the view model's removeDocument for each reference. Each pair is handled fully before
 * the next is collected. The verification type is read from viewModel.initParams at each removal,
 * so it must be set before the first pair arrives.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.result.toDelayed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits a loading state for each removed document, followed by the outcome of the removal.
internal fun Flow<Pair<*, String?>>.removedDocuments(
    viewModel: UploadDocumentViewModel,
): Flow<UploadDocumentViewModel.RemovedDocument> = flow {
    // The first element of each pair is ignored, and a null second element throws through the !!
    // below.
    collect { pair ->
        val reference = pair.component2()!!

        emit(UploadDocumentViewModel.RemovedDocument(reference, DelayedResult.loading()))

        // requireNotNull throws IllegalArgumentException if initParams or its verificationType is
        // null; toDelayed puts the removal result into the same DelayedResult shape as the loading
        // state.
        emit(
            UploadDocumentViewModel.RemovedDocument(
                reference,
                viewModel.removeDocument(
                    reference,
                    requireNotNull(viewModel.initParams.value?.verificationType)
                ).toDelayed()
            )
        )
    }
}
