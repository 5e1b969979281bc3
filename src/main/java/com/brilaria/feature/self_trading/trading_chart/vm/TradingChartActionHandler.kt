/*
 * Routes each TradingChartAction to the chart controller and the view model's state flows.
 * LoadChart reads the saved layout for the selected instrument, picks a chart language and loads
 * the chart directly. SaveLayout, ReloadChart, SetResolution, SetChartType, SetShowPositions and
 * ResetDataChart run their work inside waitForChartReady. SaveLayout does this in its own
 * coroutine.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import androidx.lifecycle.viewModelScope
import com.brilaria.feature.self_trading.trading_chart.model.TradingChartAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Central reducer for TradingChartAction commands.
 */
suspend fun TradingChartViewModel.handleChartAction(
    action: TradingChartAction,
    supportedChartLanguages: List<String>,
    locale: () -> String,
) {
    when (action) {
        is TradingChartAction.LoadChart -> {
            // Null when no instrument is selected or nothing is stored for its name; it is then
            // passed on as an empty string.
            val layout = selectedInstrument.value?.name?.let { settingsLocalStorage.data(it) }
            // Falls back to "en" when locale() is not in the list, e.g. "fr" against ["en", "de"]
            // gives "en"; locale() is called once per element checked.
            val language =
                supportedChartLanguages.firstOrNull { it == locale() } ?: "en"

            tradingChartController.loadChart(
                locale = language,
                smallChart = isSmallChart.value,
                period = period,
                savedData = layout ?: "",
                timeZone = chartTimeZone.value,
            )
        }

        is TradingChartAction.SaveLayout -> {
            // Launched in viewModelScope, so this call returns without waiting for the save to
            // finish.
            viewModelScope.launch {
                // The callback is emitted before the controller is asked to save.
                _saveCallback.emit(action.saveCallback)
                waitForChartReady {
                    tradingChartController.saveLayout()
                }
            }
        }

        is TradingChartAction.FinishSavingLayout -> {
            Timber.d("TradingViewChartViewModel FinishSavingLayout")
        }

        is TradingChartAction.ReloadChart -> {
            waitForChartReady {
                _reloadChart.emit(Unit)
                tradingChartController.triggerOrderLinesAdd()
            }
        }

        is TradingChartAction.SetResolution -> {
            waitForChartReady {
                tradingChartController.setResolution(action.resolution)
                _selectedTimeframe.update {
                    action.resolution
                }
            }
        }

        is TradingChartAction.SetChartType -> {
            waitForChartReady {
                tradingChartController.setChartType(action.chartType)
                _selectedChartType.update {
                    action.chartType
                }
            }
        }

        is TradingChartAction.SetShowPositions -> {
            waitForChartReady {
                // The setting changes before triggerOrderLinesAdd, so that call runs with the new
                // value.
                settings.showOrdersLabels = action.showPositions
                tradingChartController.triggerOrderLinesAdd()
                _selectedShowPositions.update {
                    action.showPositions
                }
            }
        }

        is TradingChartAction.ResetDataChart -> {
            waitForChartReady {
                tradingChartController.resetData()
            }
        }
    }
}
