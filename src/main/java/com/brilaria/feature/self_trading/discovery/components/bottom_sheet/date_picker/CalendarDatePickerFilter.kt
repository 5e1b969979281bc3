/*
 * Immutable value bundling a picker date, an expired-visibility flag and a calendar type.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import com.quararo.common.date_picker.model.DatePickerDate
import com.brilaria.core.domain.calendar.model.CalendarType

/**
 * Only periodDate is nullable, so a filter can exist without any selected date.
 */
class CalendarDatePickerFilter(
    val periodDate: DatePickerDate?,
    val showExpired: Boolean,
    val dateType: CalendarType,
)
