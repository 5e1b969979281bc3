/*
 * Reacts to a failure by clearing the loading flag in the view model's state, then showing the
 * error text.
 */
package com.brilaria.feature.copy_trading.leaders.filters

import kotlinx.coroutines.flow.update

class FilterViewModelFailureHandler internal constructor(private val viewModel: FilterViewModel) :
    (Exception, Void?) -> Unit {
    override fun invoke(e: Exception, v: Void?) {
        viewModel._uiState.update {
            it.copy(
                loading = false
            )
        }
        // A null message shows nothing, though loading is still cleared.
        e.localizedMessage?.run { viewModel.showErrorMessage(this) }
    }
}
