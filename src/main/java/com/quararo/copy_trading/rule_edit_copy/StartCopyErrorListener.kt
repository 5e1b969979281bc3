/*
 * Sets the UI state's error flag when this listener is invoked, and ignores both the exception and
 * the second argument.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.update

internal class StartCopyErrorListener(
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
