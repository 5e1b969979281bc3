/*
 * Wraps a downstream collector and, for each list it receives, passes on only the documents whose
 * type appears in the given types array.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadDocument
import kotlinx.coroutines.flow.FlowCollector

class OfTypeMapCollector(
    private val collector: FlowCollector<List<UploadDocument>>,
    private val documentTypes: Array<out DocumentType>
) : FlowCollector<List<UploadDocument>> {
    override suspend fun emit(value: List<UploadDocument>) {
        // Order and duplicates are kept, and an empty types array gives an empty list.
        val filtered = value.filter { document ->
            documentTypes.any { it == document.type }
        }
        collector.emit(filtered)
    }
}
