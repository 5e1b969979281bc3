/*
 * Renders the address verification form and its three bottom sheets: an investment range picker, a
 * country picker and a date picker. All state comes in through the constructor, so the caller owns
 * it and invoke only reads and writes it. The four investment fields share one range sheet.
 * Tapping a field loads that field's options, chosen key, title and view model setter into the
 * shared holders, and a later pick in the sheet goes to whichever setter was stored last. The
 * country and date sheets show while their Boolean flags are true, and dismissing either one
 * clears its flag.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager

import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.verification.address.component.InvestmentBottomSheet
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * The holders passed in are shared with the caller. investmentBottomSheetValues is a plain Ref and
 * not snapshot state, so writing it does not trigger recomposition by itself.
 */
internal class AddressVerificationRouteContent(
    private val vm: AddressVerificationViewModel,
    private val coroutineScope: CoroutineScope,
    private val investmentBottomState: SheetState,
    private val focusManager: FocusManager,
    private val investmentBottomSheetValues: Ref.ObjectRef<List<InvestmentRangeData>>,
    private val hideInvestmentBottomSheet: () -> Unit,
    private val showSheet: MutableState<Boolean>,
    private val modalSheetState: SheetState,
    private val datePickerSheetState: SheetState,
    private val uiStateDelegate: State<AddressVerificationState>,
    private val onInvestmentSelect: MutableState<(InvestmentRangeData?) -> Unit>,
    private val plannedInvestmentTitle: String,
    private val investmentBottomSheetCurrentValueDelegate: MutableState<String>,
    private val investmentBottomSheetTitleDelegate: MutableState<String>,
    private val totalInvestmentTitle: String,
    private val amountInvestmentTitle: String,
    private val sourceInvestmentTitle: String,
    private val showDatePickerBottomSheetDelegate: MutableState<Boolean>,
) {
    /**
     * The PaddingValues parameter named it is the padding given by the enclosing layout, and it is
     * applied to the form.
     */
    @Composable
    operator fun invoke(
        it: PaddingValues,
    ) {
        // Reading the State here subscribes this composition to it, so every new
        // AddressVerificationState recomposes the form with fresh values.
        val state = uiStateDelegate.value
        // Each of these four lambdas only configures the shared investment sheet for one field.
        // None of them expands the sheet; only onInvestmentFieldClick does that.
        val onInvestmentSelect2 = {
            plannedInvestmentSelected(
                investmentBottomSheetValues,
                onInvestmentSelect,
                vm,
                plannedInvestmentTitle,
                uiStateDelegate,
                investmentBottomSheetCurrentValueDelegate,
                investmentBottomSheetTitleDelegate,
            )
        }

        val onInvestmentSelect3 = {
            totalInvestmentSelected(
                investmentBottomSheetValues,
                onInvestmentSelect,
                vm,
                totalInvestmentTitle,
                uiStateDelegate,
                investmentBottomSheetCurrentValueDelegate,
                investmentBottomSheetTitleDelegate,
            )
        }

        val onInvestmentSelect4 = {
            amountInvestmentSelected(
                investmentBottomSheetValues,
                onInvestmentSelect,
                vm,
                amountInvestmentTitle,
                uiStateDelegate,
                investmentBottomSheetCurrentValueDelegate,
                investmentBottomSheetTitleDelegate,
            )
        }

        val onInvestmentSelect5 = {
            sourceInvestmentSelected(
                investmentBottomSheetValues,
                onInvestmentSelect,
                vm,
                sourceInvestmentTitle,
                uiStateDelegate,
                investmentBottomSheetCurrentValueDelegate,
                investmentBottomSheetTitleDelegate,
            )
        }

        // This reads the same snapshot as state above, so within one composition it agrees with
        // the state given to the screen.
        val shouldShowTinNumber = uiStateDelegate.value.shouldShowTinNumber

        // The citizenship field opens the country sheet through onClearFocus, and the date field the
        // date picker sheet.
        AddressVerificationScreen(
            modifier = Modifier.padding(it),
            state = state,
            onAddressChange = vm::setAddress,
            onCityChange = vm::setCity,
            onTinChange = vm::setTIN,
            onInvestmentFieldClick = { showInvestmentBottomSheet(coroutineScope, investmentBottomState) },
            onPlannedInvestmentClick = onInvestmentSelect2,
            onTotalInvestmentClick = onInvestmentSelect3,
            onAmountInvestmentClick = onInvestmentSelect4,
            onSourceInvestmentClick = onInvestmentSelect5,
            onZipCodeChange = vm::setZipCode,
            onDateOfBirthClick = { showDatePickerBottomSheetDelegate.value = true },
            onResidentChange = vm::setIsResident,
            onExposedPersonChange = vm::setExposedPerson,
            isTinRequired = shouldShowTinNumber,
            onClearFocus = { showSheet.value = true },
            focusManager = focusManager,
            onSubmit = vm::saveAddress,
        )

        // The investment sheet is composed only while its SheetState reports visible. Reading the
        // two delegates here lets a new title or current key recompose the open sheet.
        if (investmentBottomState.isVisible) {
            val readInvestmentBottomSheetCurrentValue = investmentBottomSheetCurrentValueDelegate.value
            val readInvestmentBottomSheetTitle = investmentBottomSheetTitleDelegate.value

            // The options list is taken from the Ref at composition time, so it reflects the last
            // field configured before this recomposition.
            InvestmentBottomSheet(
                modalSheetState = investmentBottomState,
                onHide = hideInvestmentBottomSheet,
                onSelectInvestment = { data: InvestmentRangeData? ->
                    onInvestmentSelect.value(data)
                    coroutineScope.launch {
                        // hide is a suspend function, so it is launched on the supplied scope, and
                        // the pick has already reached the view model before the sheet starts to
                        // close.
                        investmentBottomState.hide()
                    }
                },
                investmentRangeData = investmentBottomSheetValues.element,
                currentValue = readInvestmentBottomSheetCurrentValue,
                title = readInvestmentBottomSheetTitle,
            )
        }

        // The country sheet stays composed while showSheet is true. A dismiss gesture sets it to
        // false, which removes the sheet on the next recomposition.
        if (showSheet.value) {
            ForexBottomSheet(
                sheetState = modalSheetState,
                onDismissRequest = { showSheet.value = false },
                containerColor = ForexTheme.colors.primarySurface,
                content = {
                    CountryPickerContent(
                        focusManager,
                        vm,
                        uiStateDelegate,
                        showSheet,
                    )
                },
            )
        }

        // The date picker works like the country sheet, keyed on its own flag and its own
        // SheetState, so both can be controlled independently.
        if (showDatePickerBottomSheetDelegate.value) {
            ForexBottomSheet(
                sheetState = datePickerSheetState,
                onDismissRequest = { showDatePickerBottomSheetDelegate.value = false },
                content = {
                    DatePickerContent(
                        vm,
                        uiStateDelegate,
                        showDatePickerBottomSheetDelegate,
                    )
                },
            )
        }
    }
}

/**
 * expand suspends while the sheet animates open, so it runs in a coroutine and this function
 * returns at once.
 */
@Suppress("ktlint:standard:function-signature")
private fun showInvestmentBottomSheet(scope: CoroutineScope, state: SheetState) {
    // The launched job belongs to the caller's scope, so cancelling that scope also stops the
    // expansion.
    scope.launch {
        state.expand()
    }
}

// Fills the shared investment bottom sheet with the values, current key, select action and title of one field.
private fun plannedInvestmentSelected(
    plannedInvestmentValues: Ref.ObjectRef<List<InvestmentRangeData>>,
    onInvestmentSelect: MutableState<(InvestmentRangeData?) -> Unit>,
    vm: AddressVerificationViewModel,
    plannedInvestmentTitle: String,
    uiStateDelegate: State<AddressVerificationState>,
    investmentBottomSheetCurrentValueDelegate: MutableState<String>,
    investmentBottomSheetTitleDelegate: MutableState<String>,
) {
    // The options list goes into the Ref before the title and current key are written, so the
    // recomposition those two State writes trigger already sees the new list.
    plannedInvestmentValues.element = uiStateDelegate.value.plannedInvestmentValues
    val currentValue =
        uiStateDelegate.value.plannedInvestment?.key.orEmpty()
    investmentBottomSheetCurrentValueDelegate.value = currentValue
    // A bound reference to the view model setter; storing it routes the next pick in the shared
    // sheet to the planned investment field.
    onInvestmentSelect.value = vm::setPlannedInvestment
    investmentBottomSheetTitleDelegate.value = plannedInvestmentTitle
}

/**
 * Configures the shared sheet for the total investment field with the same steps and order as the
 * planned field helper.
 */
private fun totalInvestmentSelected(
    plannedInvestmentValues: Ref.ObjectRef<List<InvestmentRangeData>>,
    onInvestmentSelect: MutableState<(InvestmentRangeData?) -> Unit>,
    vm: AddressVerificationViewModel,
    totalInvestmentTitle: String,
    uiStateDelegate: State<AddressVerificationState>,
    investmentBottomSheetCurrentValueDelegate: MutableState<String>,
    investmentBottomSheetTitleDelegate: MutableState<String>,
) {
    plannedInvestmentValues.element = uiStateDelegate.value.totalInvestmentValues
    val currentValue =
        uiStateDelegate.value.totalInvestment?.key.orEmpty()
    investmentBottomSheetCurrentValueDelegate.value = currentValue
    onInvestmentSelect.value = vm::setTotalInvestment
    investmentBottomSheetTitleDelegate.value = totalInvestmentTitle
}

/**
 * Configures the shared sheet for the amount field, storing setAmountInvestment as the target of
 * the next pick.
 */
private fun amountInvestmentSelected(
    plannedInvestmentValues: Ref.ObjectRef<List<InvestmentRangeData>>,
    onInvestmentSelect: MutableState<(InvestmentRangeData?) -> Unit>,
    vm: AddressVerificationViewModel,
    amountInvestmentTitle: String,
    uiStateDelegate: State<AddressVerificationState>,
    investmentBottomSheetCurrentValueDelegate: MutableState<String>,
    investmentBottomSheetTitleDelegate: MutableState<String>,
) {
    plannedInvestmentValues.element = uiStateDelegate.value.amountInvestmentValues
    val currentValue =
        uiStateDelegate.value.amountInvestment?.key.orEmpty()
    investmentBottomSheetCurrentValueDelegate.value = currentValue
    onInvestmentSelect.value = vm::setAmountInvestment
    investmentBottomSheetTitleDelegate.value = amountInvestmentTitle
}

/**
 * Configures the shared sheet for the source of investment field, storing setSourceInvestment as
 * the target of the next pick.
 */
private fun sourceInvestmentSelected(
    investmentValues: Ref.ObjectRef<List<InvestmentRangeData>>,
    onInvestmentSelect: MutableState<(InvestmentRangeData?) -> Unit>,
    vm: AddressVerificationViewModel,
    sourceInvestmentTitle: String,
    uiStateDelegate: State<AddressVerificationState>,
    investmentBottomSheetCurrentValueDelegate: MutableState<String>,
    investmentBottomSheetTitleDelegate: MutableState<String>,
) {
    investmentValues.element = uiStateDelegate.value.sourceInvestmentValues
    val currentValue =
        uiStateDelegate.value.sourceInvestment?.key.orEmpty()
    investmentBottomSheetCurrentValueDelegate.value = currentValue
    onInvestmentSelect.value = vm::setSourceInvestment
    investmentBottomSheetTitleDelegate.value = sourceInvestmentTitle
}
