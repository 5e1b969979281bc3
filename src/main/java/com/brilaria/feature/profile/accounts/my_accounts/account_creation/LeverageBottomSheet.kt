/*
 * Shows a bottom sheet in which the user picks an account leverage from a list of radio rows.
 * LeverageBottomSheet passes the sheet state and dismiss callback to ForexBottomSheet and puts
 * LeverageBottomSheetContent inside it. The content draws a title, a description and one row per
 * AccountLeverage. Tapping a row passes that leverage's value to onConfirmClicked. Which row looks
 * selected depends only on the selectedLeverage string from the caller, so the caller must update
 * it for the selection to move.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.account_overview.model.AccountLeverage
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.list.ForexRadioItem
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun LeverageBottomSheet(
    onDismiss: () -> Unit = {},
    state: SheetState,
    leverageList: List<AccountLeverage>,
    selectedLeverage: String,
    onConfirmClicked: (String) -> Unit = {}
) {
    ForexBottomSheet(
        sheetState = state,
        onDismissRequest = onDismiss
    ) {
        LeverageBottomSheetContent(
            leverageList = leverageList,
            selectedLeverage = selectedLeverage,
            onConfirmClicked = onConfirmClicked
        )
    }
}

@Composable
fun LeverageBottomSheetContent(
    leverageList: List<AccountLeverage>,
    selectedLeverage: String,
    onConfirmClicked: (String) -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.account_overview_choose_leverage_sheet_title),
            style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.account_overview_choose_leverage_sheet_description),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyColumn() {
            // Rows are built by position in leverageList, so an empty list draws only the header
            // and spacers.
            items(leverageList.size) { index ->
                val leverage = leverageList[index]
                // The click lambda is remembered per callback and leverage, so a row gets a new
                // lambda only when one of these changes.
                val onClick = remember(onConfirmClicked, leverage) {
                    { onConfirmClicked(leverage.value) }
                }
                ForexRadioItem(
                    title = UiText.DynamicString(leverage.displayValue),
                    selected = leverage.value == selectedLeverage,
                    onClick = onClick,
                    modifier = Modifier.padding(vertical = 4.dp)
                        .clip(RoundedCornerShape(20.dp))
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        // An empty list with "1:1" previews just the title, description and spacing.
        LeverageBottomSheetContent(leverageList = emptyList(), selectedLeverage = "1:1")
    }
}
