/*
 * Update states where canLeaveActivity is true only for SKIP, CANCELLED and FINISHED, and false
 * for IN_PROGRESS and CLOSE_APP.
 */
package com.brilaria.core.domain.in_app_update.model

enum class UpdateState {
    SKIP,
    IN_PROGRESS,
    CANCELLED,
    FINISHED,
    CLOSE_APP;

    companion object {
        fun UpdateState.canLeaveActivity(): Boolean =
            this == SKIP ||
                    this == CANCELLED ||
                    this == FINISHED
    }
}
