/*
 * Emits the model's locale once for every init params value from upstream and ignores the params'
 * content.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [Flow], сообщающий текущую `locale` на каждое значение [UploadDocumentViewModel.InitParams]. */
private class LocaleFlow(
    private val upstream: Flow<UploadDocumentViewModel.InitParams>,
    private val model: UploadDocumentViewModel,
) : Flow<String> {
    /**
     * Each collect subscribes to upstream again. The locale is read when each params value
     * arrives, not cached.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(LocaleMapCollector(collector, model))
    }
}
