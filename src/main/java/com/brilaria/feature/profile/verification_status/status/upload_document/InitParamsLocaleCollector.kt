/*
 * Maps every Unit event to a pair of the model's current locale and the document type from the
 * init params, then forwards the pair to the wrapped collector.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import com.brilaria.core.domain.verification.model.DocumentType

/**
 * Шаг, прикрепляющий к каждому событию текущую `locale` и `documentType`
 * из первого значения [UploadDocumentViewModel.InitParams].
 */
internal class InitParamsLocaleCollector(
    private val collector: FlowCollector<Pair<String, DocumentType>>,
    private val model: UploadDocumentViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val locale = model.locale
        // first() suspends until the LiveData holds a value, and it is called again on each event,
        // so params are not cached between events.
        val params = model.initParams.asFlow().first()
        collector.emit(value = locale to params.documentType)
    }
}
