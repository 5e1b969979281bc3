/*
 * Shows a bottom sheet where the user picks a trading platform type, held as a String, from two
 * radio options. PlatformTypeBottomSheet wraps the stateless content in ForexBottomSheet and sends
 * dismissal to onHide. The content only reports a choice through a callback. The caller must store
 * the chosen value and pass it back as selectedPlatformType for the radio marks to change.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.list.ForexRadioItem
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

/**
 * onHide runs on every dismiss request and again after each selection, so the caller should hide
 * the sheet there; the sheet's visibility comes from the caller's sheetState.
 */
@Composable
fun PlatformTypeBottomSheet(
    sheetState: SheetState,
    selectedPlatformType: String,
    onSelectPlatformType: (String) -> Unit = {},
    onHide: () -> Unit = {},
) {
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onHide,
        showDragHandle = true,
        content = {
            PlatformTypeBottomSheetContent(
                selectedPlatformType = selectedPlatformType,
                // Selecting a platform also closes the sheet
                onSelectPlatformType = {
                    onSelectPlatformType.invoke(it)
                    onHide.invoke()
                },
            )
        }
    )
}


/**
 * An item shows as selected only on exact string equality with its ClientTypes value, so any other
 * string, including an empty one, leaves both items unselected.
 */
@Composable
fun PlatformTypeBottomSheetContent(
    selectedPlatformType: String,
    onSelectPlatformType: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.create_account_choose_platform_type_sheet_title),
            style = forexTypography.title3SemiBold16.copy(color = forexColors.primaryOnLight),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The click sends MT5's value even when it is already selected, so callers can receive the
        // same choice twice.
        ForexRadioItem(
            modifier = Modifier.clip(RoundedCornerShape(20.dp)),
            selected = selectedPlatformType == ClientTypes.MT5.value,
            title = UiText.StringResource(R.string.create_account_platform_type_mt5_title),
            description = UiText.StringResource(R.string.create_account_platform_type_mt5_description),
            onClick = { onSelectPlatformType(ClientTypes.MT5.value) }
        )

        Spacer(modifier = Modifier.height(8.dp))

        // MT4 comes second and otherwise mirrors the MT5 item.
        ForexRadioItem(
            modifier = Modifier.clip(RoundedCornerShape(20.dp)),
            selected = selectedPlatformType == ClientTypes.MT4.value,
            title = UiText.StringResource(R.string.create_account_platform_type_mt4_title),
            description = UiText.StringResource(R.string.create_account_platform_type_mt4_description),
            onClick = { onSelectPlatformType(ClientTypes.MT4.value) }
        )

        // Leaves space below the last option before the sheet's bottom edge.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Renders only the content with MT4 preselected, so the second item appears marked.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        PlatformTypeBottomSheetContent(ClientTypes.MT4.value)
    }
}
