/*
 * Maps each nullable DelayedResult to a Boolean loading flag and forwards it to the wrapped
 * collector.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.utils.result.DelayedResult
import kotlinx.coroutines.flow.FlowCollector

/** Шаг нормализации [DelayedResult] в двоичный loading-признак. */
internal class LoadingMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<DelayedResult<*>?> {
    /**
     * The check is equality with Loading, so null and every other value emit false.
     */
    override suspend fun emit(value: DelayedResult<*>?) {
        collector.emit(value = value == DelayedResult.Loading)
    }
}
