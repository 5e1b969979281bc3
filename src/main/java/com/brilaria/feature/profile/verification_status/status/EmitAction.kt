/*
 * Wraps a collector as a suspend function, so each result passed to it is emitted to that
 * collector unchanged.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.utils.result.DelayedResult
import kotlinx.coroutines.flow.FlowCollector

class EmitAction(
    private val collector: FlowCollector<DelayedResult<Unit>>
) : suspend (DelayedResult<Unit>) -> Unit {

    override suspend fun invoke(result: DelayedResult<Unit>) {
        collector.emit(result)
    }
}
