/*
 * Builds the screen's Status stream by combining both proof-document observations with the user,
 * and attaches the given fetching result to each Status. The call suspends while the combined flow
 * runs.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.verification.model.ProofDocument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

suspend fun FlowCollector<VerificationStatusViewModel.Status>.emitStatuses(
    viewModel: VerificationStatusViewModel,
    fetchingResult: DelayedResult<Unit>
) {
    // combine emits nothing until all three sources have produced a value, and null users are
    // dropped. After that, any source change yields a new Status.
    emitAll(
        combine(
            viewModel.observeProofDocument(ProofDocument.PROOF_OF_ADDRESS),
            viewModel.observeProofDocument(ProofDocument.PROOF_OF_ID),
            viewModel.observeUserUseCase().filterNotNull()
        ) { addressProof, personalId, user ->
            VerificationStatusViewModel.Status(addressProof, personalId, user, fetchingResult)
        }
    )
}
