/*
 * Pairs each incoming string with the model's locale and forwards the pair.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.FlowCollector

/** Шаг прикрепления текущего `locale` к каждой исходной строке. */
internal class LocaleStringCollector(
    private val collector: FlowCollector<Pair<String, String>>,
    private val model: UploadDocumentViewModel,
) : FlowCollector<String> {
    /**
     * The locale comes first and is read anew for every string, so "x" becomes (locale, "x").
     */
    override suspend fun emit(value: String) {
        collector.emit(value = model.locale to value)
    }
}
