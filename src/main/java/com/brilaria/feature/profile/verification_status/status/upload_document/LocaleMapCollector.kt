/*
 * Replaces every incoming init params value with the model's current locale for the wrapped
 * collector.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.FlowCollector

/** Шаг, отображающий каждое значение [UploadDocumentViewModel.InitParams] в текущую `locale`. */
internal class LocaleMapCollector(
    private val collector: FlowCollector<String>,
    private val model: UploadDocumentViewModel,
) : FlowCollector<UploadDocumentViewModel.InitParams> {
    /**
     * The incoming value is unused; only its arrival triggers the read of model.locale.
     */
    override suspend fun emit(value: UploadDocumentViewModel.InitParams) {
        collector.emit(value = model.locale)
    }
}
