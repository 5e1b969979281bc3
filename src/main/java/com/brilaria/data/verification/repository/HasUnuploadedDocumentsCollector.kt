/*
 * Adapts a Boolean collector so that it receives document lists and reports whether any document
 * is not remote.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument

import kotlinx.coroutines.flow.FlowCollector

internal class HasUnuploadedDocumentsCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<UploadDocument>> {
    override suspend fun emit(value: List<UploadDocument>) {
        // A list such as [remote, local] gives true, an all-remote list gives false, and an empty
        // list gives false.
        val hasUnuploadedDocuments = value.firstOrNull { !it.isRemote } != null
        collector.emit(hasUnuploadedDocuments)
    }
}
