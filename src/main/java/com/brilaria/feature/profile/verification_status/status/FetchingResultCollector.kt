/*
 * Passes every fetching result, in arrival order, to the view model's fetchingResult through a
 * suspending send.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.utils.result.DelayedResult
import kotlinx.coroutines.flow.FlowCollector

class FetchingResultCollector(
    private val viewModel: VerificationStatusViewModel
) : FlowCollector<DelayedResult<Unit>> {

    override suspend fun emit(value: DelayedResult<Unit>) {
        viewModel.fetchingResult.send(value)
    }
}
