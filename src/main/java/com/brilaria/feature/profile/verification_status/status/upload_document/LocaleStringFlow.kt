/*
 * Exposes the upstream strings as pairs of the model's locale and the string, built by
 * LocaleStringCollector.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [Flow] пар из текущей `locale` и исходной строки. */
private class LocaleStringFlow(
    private val upstream: Flow<String>,
    private val model: UploadDocumentViewModel,
) : Flow<Pair<String, String>> {
    /**
     * Every collect subscribes to upstream again, and upstream completion and exceptions pass
     * through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        return upstream.collect(LocaleStringCollector(collector, model))
    }
}
