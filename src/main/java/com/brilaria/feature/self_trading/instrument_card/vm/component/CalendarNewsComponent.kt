/*
 * Holds the calendar panel state for an instrument card and refreshes it from the economic events
 * use case. initialize is called with a scope and the instrument flow. It waits for a non-null
 * instrument, combines it with changes to the local-time setting, and reloads today's events on
 * each trigger, cancelling any load still running. Results pass through the mapper into
 * CalendarUiState, which the UI reads through calendarUiState. setSelectedCalendarEvent changes
 * only the selected event in that same state.
 */
package com.brilaria.feature.self_trading.instrument_card.vm.component

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.core.domain.calendar.usecase.GetTradingCentralEconomicEventsUseCase
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.result.toDelayed
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsForDate
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsMapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class CalendarNewsComponent @Inject constructor(
	private val getTradingCentralEconomicEventsUseCase: GetTradingCentralEconomicEventsUseCase,
	private val calendarEventsMapper: CalendarEventsMapper,
	private val settingsWrapper: Settings,
	@LocaleQualifier private val locale: () -> String,
	private val currentTime: CurrentTime
) {

	/**
	 * Starts with loading set to true, so the panel shows loading until the first result arrives.
	 */
	private val _uiState = MutableStateFlow(CalendarUiState())
	internal val calendarUiState = _uiState.asStateFlow()

	internal fun initialize(
		scope: CoroutineScope,
		instrument: StateFlow<Instrument?>
	) {
		// The instrument value itself is discarded; only its arrival, or a change of the setting,
		// triggers a reload. The onStart emission is needed because combine waits for a value from
		// both sources, so without it nothing would load until the setting first changed.
		instrument
			.filterNotNull()
			.combine(
				settingsWrapper
					.observeUseLocalTimeChanged()
					.onStart { emit(Unit) }
			) { _, _ -> }
			.transformLatest {
				// Loading is emitted before the request, so the flag is already set while the call
				// runs.
				emit(DelayedResult.Loading)
				// fromDate and toDate both take the current time, and only the first page is
				// requested.
				val result = getTradingCentralEconomicEventsUseCase(
					type = CalendarType.TODAY,
					fromDate = currentTime.currentTimeMillis(),
					toDate = currentTime.currentTimeMillis(),
					locale = locale(),
					page = 1
				)
				emit(result.toDelayed())
			}
			.onEach { result ->
				when (result) {
					is DelayedResult.Loading -> {
						_uiState.update { state ->
							state.copy(isCalendarUpdatesLoading = true)
						}
					}
					is DelayedResult.Success -> {
						// Raw results are mapped into trading-central events, then into per-date
						// calendar items, and the collapsed list is picked from those items.
						val tcEvents = calendarEventsMapper.mapEventsToTradingCentral(
							events = result.value
						)
						val calendarItems = calendarEventsMapper.mapTradingCentralToCalendarItems(
							events = tcEvents
						)
						val collapsedCalendarList = calendarEventsMapper
							.selectLatestEventsForCollapsedList(events = calendarItems)
						_uiState.update { state ->
							state.copy(
								calendarUpdatesItems = calendarItems,
								collapsedCalendarList = collapsedCalendarList,
								isCalendarUpdatesLoading = false
							)
						}

						_uiState.update { state ->
							state.copy(
								calendarUpdatesItems = calendarItems,
								collapsedCalendarList = collapsedCalendarList,
								isCalendarUpdatesLoading = false
							)
						}
					}
					is DelayedResult.Error -> {
						// On error the previously loaded items stay in place; only the loading
						// flag is cleared.
						_uiState.update { state ->
							state.copy(isCalendarUpdatesLoading = false)
						}
					}
				}

			}.launchIn(scope)
	}
	//region Calendar
	internal fun setSelectedCalendarEvent(event: TradingCentralEconomicEvent?) {
		// Leaves the event lists untouched; passing null clears the selection.
		_uiState.update { state ->
			state.copy(selectedCalendarEvent = event)
		}
	}
	//endregion

	data class CalendarUiState(
		val calendarUpdatesItems: List<CalendarEventsForDate> = emptyList(),
		val collapsedCalendarList: List<CalendarEventsForDate> = emptyList(),
		val isCalendarUpdatesLoading: Boolean = true,

		val selectedCalendarEvent: TradingCentralEconomicEvent? = null
	) {
		/**
		 * True only with three or more date groups: a size of 3 gives true, and 2 gives false.
		 */
		val canShowAllCalendarEvents: Boolean
			get() = calendarUpdatesItems.size > 2
	}
}
