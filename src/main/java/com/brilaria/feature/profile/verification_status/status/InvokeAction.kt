/*
 * Converts a plain Result to a DelayedResult with toDelayed and hands it to the given suspend
 * action.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.utils.result.toDelayed

suspend fun confirmDocumentsAction(
    action: suspend (DelayedResult<Unit>) -> Unit,
    result: Result<Unit>
) {
    action(result.toDelayed())
}
