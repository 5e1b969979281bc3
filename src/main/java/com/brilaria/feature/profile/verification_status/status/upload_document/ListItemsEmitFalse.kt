/*
 * Emits a single false value into the given collector and returns once that emit completes.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import kotlinx.coroutines.flow.FlowCollector

class ListItemsEmitFalse {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
