package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction

/**
 * **SaveRequestHandler** - Processes combined save requests from the pipeline.
 *
 * ## Purpose:
 * Executes the save action based on the request parameters:
 * - Skips entirely if no callback was provided
 * - If `reset == true`: calls the callback, then clears the save callback flow (via viewModel)
 * - If `reset == false`: persists the layout data to local storage, passing the callback as the finish action
 */
internal class SaveRequestHandler(
    private val viewModel: TradingChartViewModel
) {
    suspend operator fun invoke(triple: Triple<(() -> Unit)?, TradingChartAction.FinishSavingLayout?, Boolean>) {
        val callbackSaved = triple.first
        val layout = triple.second
        val reset = triple.third

        // Step 1: If no callback was provided, nothing to do
        if (callbackSaved == null) return

        // A reset ignores the layout entirely. The callback runs before the null emit, so the
        // caller is notified even while clearing suspends.
        if (reset) {
            // Step 2: Notify the caller that saving is complete
            callbackSaved()
            // Step 3: Emit null to reset the _saveCallback state
            viewModel._saveCallback.emit(null)
        } else {
            // Step 4: Persist layout data, notifying completion through the callback
            layout?.let {
                // With reset false and a null layout, nothing happens and the callback is not
                // invoked. Otherwise completion is reported only through onFinish.
                viewModel.settingsLocalStorage
                    .saveData(
                        instrumentName = it.instrument,
                        data = it.data,
                        onSaveCallback = callbackSaved,
                    )
            }
        }
    }
}
