/*
 * Turns a receiver into a one-argument Boolean callback that forwards to changeStartDateActivity.
 * It also carries that method's name and signature as reflection metadata, and invoke casts the
 * receiver to the view model.
 */
package com.quararo.common.date_picker

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ForexCircularDatePickerStartDateActivityReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    ForexCircularDatePickerViewModel::class.java,
    "changeStartDateActivity",
    "changeStartDateActivity(Z)V",
    0,
), (Boolean) -> Unit {
    override fun invoke(isStartDateActive: Boolean) {
        (receiver as ForexCircularDatePickerViewModel).changeStartDateActivity(isStartDateActive)
    }
}
