/*
 * Emits exactly one empty document list to the collector it receives and does nothing else.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorBadgeEmptyEmitter1 : suspend (FlowCollector<List<UploadDocument>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<UploadDocument>>) {
        // emptyList returns a shared immutable instance, so repeated calls allocate nothing new.
        collector.emit(emptyList())
    }
}
