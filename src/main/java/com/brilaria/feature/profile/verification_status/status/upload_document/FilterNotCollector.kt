/*
 * Wraps a downstream collector and drops empty lists, so only lists holding at least one item
 * reach it.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector(
    private val collector: FlowCollector<List<UploadItem>>
) : FlowCollector<List<UploadItem>> {

    override suspend fun emit(value: List<UploadItem>) {
        // Empty lists are skipped silently, so the downstream collector sees nothing for them.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }

}
