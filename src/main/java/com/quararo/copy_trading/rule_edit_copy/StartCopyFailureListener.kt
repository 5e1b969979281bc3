/*
 * Listener called with an exception that sets the UI state's error flag to true and leaves all
 * other state fields unchanged.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.update

internal class StartCopyFailureListener(
    private val viewModel: CopyRuleSheetViewModel,
) : (Exception, Void?) -> Unit {
    override fun invoke(
        exception: Exception,
        unused: Void?,
    ) {
        viewModel._uiState.update {
            it.copy(
                error = true,
            )
        }
    }
}
