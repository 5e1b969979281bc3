/*
 * Builds the upload screen's item list from three sources: the uploaded documents, the
 * upload-loading state and the last remove response. It then hands each rebuilt list to the
 * downstream collector. combine joins the sources into a triple, and transformLatest cancels a
 * list build that is still running once a newer triple arrives.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Строит flow-цепочку списка для конкретных [UploadDocumentViewModel.InitParams].
 *
 * @param model UI-model, из которой берутся исходные flow.
 */
private class ListItemsTransform(
    private val model: UploadDocumentViewModel,
) {
    /**
     * @param collector downstream-коллектор, получающий финальный список.
     * @param params текущие параметры экрана.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, params: UploadDocumentViewModel.InitParams) {
        // emitAll keeps collecting until the combined flow ends or the caller is cancelled.
        // combine emits only after every source has produced a value, so the loading and remove
        // sources start with null. In example mode the flowOf(emptyList()) source emits at once,
        // so the first list appears without waiting on either LiveData.
        collector.emitAll(
                combine(
                        // Для примера загруженные документы не запрашиваются.
                        if (params.isExample) flowOf(emptyList())
                        else model.observeUploadDocumentsUseCase(params.documentType.uploadType()),
                        model.uploadDocumentLoading.asFlow().onStart<Boolean?> { emit(null) },
                        model.removeDocumentResponse.asFlow().onStart<UploadDocumentViewModel.RemovedDocument?> { emit(null) },
                ) { documents, loading, removeResponse ->
                    Triple(documents, loading, removeResponse)
                }
                        .transformLatest { (documents, loading, removeResponse) ->
                            emit(model.buildListItems(documents, loading, removeResponse, params))
                        }
        )
    }
}
