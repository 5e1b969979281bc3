/*
 * Turns one snapshot of nine document lists into a single UploadIdErrors value by asking the
 * repository whether each list is in error.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument
import com.brilaria.core.domain.verification.model.UploadIdErrors

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorBadgeCombiner(
    private val repository: UploadDocumentsRepositoryImpl,
) : suspend (FlowCollector<UploadIdErrors>, Array<List<UploadDocument>>) -> Unit {
    /**
     * Positions are fixed: index 0 feeds passError, 1 feeds licenceError and so on up to 8 for
     * votersCardError, so the caller must order its flows the same way. Fewer than nine lists
     * throws ArrayIndexOutOfBoundsException.
     */
    override suspend fun invoke(collector: FlowCollector<UploadIdErrors>, documents: Array<List<UploadDocument>>) {
        collector.emit(
            UploadIdErrors(
                passError = repository.isError(documents[0]),
                licenceError = repository.isError(documents[1]),
                idError = repository.isError(documents[2]),
                nationalEIdError = repository.isError(documents[3]),
                ninSlipDigitalError = repository.isError(documents[4]),
                ninSlipPrintedError = repository.isError(documents[5]),
                idCardPrintedError = repository.isError(documents[6]),
                idCardElectronicError = repository.isError(documents[7]),
                votersCardError = repository.isError(documents[8]),
            )
        )
    }
}
