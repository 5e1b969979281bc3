/*
 * Exposes a Flow that, for each Unit event from upstream, emits the model's locale paired with the
 * init params' document type.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.verification.model.DocumentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [Flow] пар `locale` и `documentType` на каждое событие upstream. */
private class LocaleDocumentTypeFlow(
    private val upstream: Flow<Unit>,
    private val model: UploadDocumentViewModel,
) : Flow<Pair<String, DocumentType>> {
    /**
     * The flow is cold, so every collector subscribes to upstream anew. Each event then waits in
     * InitParamsLocaleCollector until init params are available.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, DocumentType>>) {
        return upstream.collect(InitParamsLocaleCollector(collector, model))
    }
}
