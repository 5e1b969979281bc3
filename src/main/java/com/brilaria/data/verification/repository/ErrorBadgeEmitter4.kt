/*
 * Emits one empty document list to the receiving collector, suspending until downstream has
 * handled it.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<UploadDocument>>.emitErrorBadgeList4() {
    emit(emptyList<UploadDocument>())
}
