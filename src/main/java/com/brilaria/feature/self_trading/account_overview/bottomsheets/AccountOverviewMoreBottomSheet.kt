/*
 * Shows a modal bottom sheet of extra actions for one account, headed by the account's name and
 * type. The public wrapper picks the demo or regular action list from isDemo. It hands that list
 * and the click callback to a stateless content composable, which draws one icon row per action.
 * Tapping a row sends that action to onItemClick, and dismissing the sheet calls onDismiss. A
 * private preview renders the content with the regular options.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.account_overview.bottomsheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.list.ForexListIconItem
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.account_overview.utils.MoreActionTypes

@Composable
fun AccountOverviewMoreBottomSheet(
    onDismiss: () -> Unit = {},
    modalSheetState: SheetState,
    accountName: String,
    accountType: String,
    isDemo: Boolean,
    onItemClick: (MoreActionTypes) -> Unit,
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = { onDismiss() },
    ) {
        AccountOverviewMoreBottomSheetContent(
            accountName = accountName,
            accountType = accountType,
            onItemClick = onItemClick,
            moreActionTypes = if (isDemo) MoreActionTypes.getDemoOptions() else {
                MoreActionTypes.getOptions()
            }
        )
    }
}

@Composable
fun AccountOverviewMoreBottomSheetContent(
    accountName: String,
    accountType: String,
    onItemClick: (MoreActionTypes) -> Unit = {},
    moreActionTypes: List<MoreActionTypes>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // The header joins the two strings with a comma, so "SampleAccount07" and "Real" show as
        // "SampleAccount07, Real".
        Text(
            text = "$accountName, $accountType",
            style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight)
        )
        Spacer(Modifier.height(20.dp))
        LazyColumn {
            items(moreActionTypes.size) { index ->
                val types = moreActionTypes[index]
                ForexListIconItem(
                    icon = types.icon,
                    title = types.title,
                    onClick = remember(onItemClick, types) { { onItemClick(types) } },
                )
                // This 8.dp gap follows every row, including the last one.
                Spacer(Modifier.Companion.height(8.dp))
            }
        }
    }
}

@Composable
private fun Preview() {
    ForexTheme {
        AccountOverviewMoreBottomSheetContent(
            accountName = "SampleAccount07",
            accountType = "Real",
            onItemClick = {},
            moreActionTypes = MoreActionTypes.getOptions(),
        )
    }
}
