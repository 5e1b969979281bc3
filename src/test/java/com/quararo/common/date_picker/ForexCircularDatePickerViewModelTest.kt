/*
 * Checks the circular date picker view model. Start and end dates are built with
 * getSelectedDateInMillis and edited through the wheel callbacks. saveDate returns the start and
 * end in millis, and the end stays null when the picker was opened without one.
 */
package com.quararo.common.date_picker

import com.brilaria.core.util.dates.getSelectedDateInMillis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ForexCircularDatePickerViewModelTest {

    @Test
    fun rangeIsSavedFromTheWheels() {
        val vm = ForexCircularDatePickerViewModel(
            getSelectedDateInMillis(2024, 1, 10),
            getSelectedDateInMillis(2024, 2, 20),
        )
        // Only the end day changes. The start date passes through to saveDate untouched.
        vm.onEndDaySelected(25)
        val date = vm.saveDate()!!
        assertEquals(getSelectedDateInMillis(2024, 1, 10), date.startDate)
        assertEquals(getSelectedDateInMillis(2024, 2, 25), date.endData)
    }

    @Test
    fun singleDatePickerSavesNoEnd() {
        val vm = ForexCircularDatePickerViewModel(getSelectedDateInMillis(2023, 5, 1), null)
        assertNull(vm.saveDate()!!.endData)
    }

    @Test
    fun dayIsClampedToTheMonthLength() {
        val vm = ForexCircularDatePickerViewModel(
            getSelectedDateInMillis(2024, 1, 31),
            getSelectedDateInMillis(2024, 2, 29),
        )
        // Months are one-based, as the February 29 end date shows. Moving the start from January
        // 31 to month 4 (April) clamps the day to 30.
        vm.onStartMonthSelected(4)
        assertEquals(30, vm.uiState.value.startDay)
        // In 2023 February has 28 days, so end day 29 is cut to 28.
        vm.onEndYearSelected(2023)
        assertEquals(28, vm.uiState.value.endDaysInMonth)
        assertEquals(28, vm.uiState.value.endDay)
    }
}
