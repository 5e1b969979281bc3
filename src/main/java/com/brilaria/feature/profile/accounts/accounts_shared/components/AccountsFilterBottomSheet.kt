/*
 * Shows a modal bottom sheet where the user picks one account type filter from a radio list. The
 * outer composable wraps the content in ForexBottomSheet and routes dismissal to onHide. The
 * content shows a title, a fixed all-accounts row, then one row for each entry of accountTypes,
 * and marks rows equal to the selected type. A tap reports the chosen type and then closes the
 * sheet, so the caller holds the selection and must pass the new value back in.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.list.ForexRadioItem
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType

@Composable
fun AccountsFilterBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    onClick: (AccountItemType) -> Unit,
    accountTypes: List<AccountItemType>,
    selectedAccountType: AccountItemType
) {
    // The caller's onClick runs before onHide, so the new type is reported before dismissal is
    // handled.
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onHide,
        content = {
            AccountsFilterBottomSheetContent(
                accountTypes = accountTypes,
                selectedAccount = selectedAccountType,
                // Selecting an item also closes the sheet
                onClick = {
                    onClick(it)
                    onHide()
                }
            )
        }
    )
}


@Composable
fun AccountsFilterBottomSheetContent(
    modifier: Modifier = Modifier,
    accountTypes: List<AccountItemType>,
    selectedAccount: AccountItemType,
    onClick: (AccountItemType) -> Unit = {}
) {
    // Caller modifiers are applied first, and the horizontal padding is chained after them.
    Column(
        modifier = modifier.then(
            Modifier.padding(horizontal = 16.dp)
        )
    ) {
        Text(
            text = stringResource(R.string.accounts_filter_bottomsheet_title),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This row is drawn first whatever accountTypes holds, so with an empty list it is the
        // only option. If the list also contains ALL_ACCOUNTS, that type appears twice and both
        // rows show as selected.
        ForexRadioItem(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .clip(RoundedCornerShape(20.dp)),
            title = AccountItemType.ALL_ACCOUNTS.value,
            selected = AccountItemType.ALL_ACCOUNTS == selectedAccount,
            onClick = {
                onClick(AccountItemType.ALL_ACCOUNTS)
            }
        )
        // Selection is decided by equality, so any row whose type equals selectedAccount is
        // checked.
        accountTypes.forEach { filter ->
            ForexRadioItem(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .clip(RoundedCornerShape(20.dp)),
                title = filter.value,
                selected = filter == selectedAccount,
                onClick = {
                    onClick(filter)
                }
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {
    }
}
