/*
 * Wraps an upstream of nullable DelayedResult values and emits true only for values equal to
 * DelayedResult.Loading.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import com.brilaria.core.domain.utils.result.DelayedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [Flow], отображающий [DelayedResult] в признак `isLoading`. */
private class LoadingFlow(
    private val upstream: Flow<DelayedResult<*>?>,
) : Flow<Boolean> {
    /**
     * Each collect starts a fresh upstream collection through LoadingMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(LoadingMapCollector(collector))
    }
}
