/*
 * A flow that collects its source through FilterNotCollector, so its collectors never receive an
 * empty list.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotFlow(
    private val flow: Flow<List<UploadItem>>
) : Flow<List<UploadItem>> {

    override suspend fun collect(collector: FlowCollector<List<UploadItem>>) {
        // Each collect call builds a fresh wrapper, so no state is kept between collections.
        flow.collect(FilterNotCollector(collector))
    }

}
