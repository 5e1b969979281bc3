/*
 * Shows a modal bottom sheet that lists investment ranges and reports which one the user taps.
 * InvestmentBottomSheet wraps the layout in ForexBottomSheet, sends dismiss requests to onHide and
 * passes the other arguments straight through. The layout compares currentValue with each entry's
 * key to place a checkmark and to decide whether a tap selects or clears. Selection state belongs
 * to the caller: the sheet only reports taps and never changes currentValue itself.
 */
package com.brilaria.feature.profile.verification.address.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData

/**
 * Choosing a row does not hide the sheet here, so the caller's onSelectInvestment must hide it if
 * that is wanted.
 */
@Composable
fun InvestmentBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    onSelectInvestment: (InvestmentRangeData?) -> Unit,
    investmentRangeData: List<InvestmentRangeData>,
    currentValue: String,
    title: String
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onHide,
    ) {
        PlannedInvestmentBottomSheetLayout(
            onSelectInvestment = onSelectInvestment,
            investmentRangeData = investmentRangeData,
            currentValue = currentValue,
            title = title
        )
    }
}

/**
 * Renders the list without the sheet, and its defaults let it be used on its own.
 */
@Composable
internal fun PlannedInvestmentBottomSheetLayout(
    modifier: Modifier = Modifier,
    onSelectInvestment: (InvestmentRangeData?) -> Unit = {},
    investmentRangeData: List<InvestmentRangeData>,
    currentValue: String,
    title: String = ""
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Text(
            modifier = Modifier.padding(
                bottom = 12.dp
            ),
            text = title,
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        // Only the rows scroll, so the title stays fixed above them.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Each entry adds a clickable row and then a divider, so a divider also follows the
            // last row; an empty list leaves only the title.
            investmentRangeData.forEach { planned ->
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the already selected entry clears the selection
                        if (currentValue == planned.key) onSelectInvestment(null)
                        else onSelectInvestment(planned)
                    }
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            modifier = Modifier.padding(vertical = 20.dp),
                            text = planned.investmentString,
                            style = ForexTheme.typography.subtitle2Medium14.copy(
                                color = ForexTheme.colors.primaryOnLight
                            )
                        )
                        // The weighted spacer takes up the free width and pushes the checkmark to
                        // the row's end.
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                        )
                        // For example, with currentValue "b" and keys "a" and "b", only the second
                        // row gets a checkmark, and tapping that row sends null. Entries that
                        // share the selected key are all marked.
                        if (currentValue == planned.key)
                            // With a null contentDescription, accessibility services treat the
                            // checkmark as decorative.
                            Image(
                                modifier = Modifier.padding(end = 16.dp),
                                painter = painterResource(id = com.brilaria.designsystem.R.drawable.ic_checkmark_primary),
                                contentDescription = null,
                            )
                    }
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(ForexTheme.colors.dividerOnSurfacePrimary)
                        .height(1.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {

    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {

    }
}
